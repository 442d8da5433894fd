package com.valneno.android.app.marktplaats.openapi_3_0;

import java.io.Serializable;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java-klasse voor Product complex type.
 *
 */

@Root(name = "Product", strict = false)
public class Product implements Serializable {

	/**
	 * The root is non-strict, so XML elements with no matching field are skipped instead of
	 * failing the read. Changing this UID makes previously serialized Products fail with
	 * InvalidClassException. Adding or removing fields while keeping the UID stays readable, and
	 * new fields take their defaults.
	 */
	private static final long serialVersionUID = 1400333205221769096L;

	/**
	 * A primitive long marked optional: an absent Id leaves 0, which cannot be told apart from an
	 * explicit Id of 0.
	 */
	@Element(name = "Id", required = false)
	protected long id;

	/**
	 * Title, Type, Ean, Offers and Urls are the only required elements, and a Product missing any
	 * of them fails to read. Every other field stays null when its element is absent, except Id,
	 * which stays 0.
	 */
	@Element(name = "Title", required = true)
	protected java.lang.String title;

	@Element(name = "Subtitle", required = false)
	protected java.lang.String subtitle;

	@Element(name = "Type", required = true)
	protected ProductType type;

	@Element(name = "Publisher", required = false)
	protected java.lang.String publisher;

	@Element(name = "ShortDescription", required = false)
	protected java.lang.String shortDescription;

	@Element(name = "LongDescription", required = false)
	protected java.lang.String longDescription;

	/**
	 * The getter and setter pass the same mutable Date instance. Calling setTime on a returned
	 * Date changes this Product too.
	 */
	@Element(name = "ReleaseDate", required = false)
	protected Date releaseDate;

	/**
	 * Ean is kept as a String, so a code starting with 0 keeps that digit. Parsing it to a long
	 * would turn 0123 into 123.
	 */
	@Element(name = "Ean", required = true)
	protected java.lang.String ean;

	/**
	 * BigDecimal keeps the rating's decimal text exactly: "4.5" becomes 4.5 with scale 1, with no
	 * binary rounding as a double would add.
	 */
	@Element(name = "Rating", required = false)
	protected java.math.BigDecimal rating;

	/**
	 * Code and description pairs are read independently, and nothing forces both to be present.
	 * This applies to Binding, Language, Format and Platform: either half may be null while the
	 * other is set.
	 */
	@Element(name = "BindingCode", required = false)
	protected java.lang.String bindingCode;

	@Element(name = "BindingDescription", required = false)
	protected java.lang.String bindingDescription;

	@Element(name = "LanguageCode", required = false)
	protected java.lang.String languageCode;

	@Element(name = "LanguageDescription", required = false)
	protected java.lang.String languageDescription;

	@Element(name = "Edition", required = false)
	protected java.lang.String edition;

	@Element(name = "FormatDescription", required = false)
	protected java.lang.String formatDescription;

	@Element(name = "FormatCode", required = false)
	protected java.lang.String formatCode;

	/**
	 * "import" is a Java keyword, so the field takes an underscore. The XML element is still named
	 * Import.
	 */
	@Element(name = "Import", required = false)
	protected java.lang.String _import;

	/**
	 * NumberOfPieces is kept as text, like RecommendedMinAge, RecommendedMaxAge, PageCount and
	 * FileSize. Callers must parse it themselves and handle both null and non-numeric text.
	 */
	@Element(name = "NumberOfPieces", required = false)
	protected java.lang.String numberOfPieces;

	@Element(name = "Genre", required = false)
	protected java.lang.String genre;

	/**
	 * Serializing a Product with Brand or Manufacturer set needs Entity to be Serializable, or
	 * writeObject throws NotSerializableException. The same holds for Offers, Urls, Artists,
	 * Actors, Directors, Authors, Images, Attributes and Promotions.
	 */
	@Element(name = "Brand", required = false)
	protected Entity brand;

	@Element(name = "Manufacturer", required = false)
	protected Entity manufacturer;

	@Element(name = "Color", required = false)
	protected java.lang.String color;

	@Element(name = "ManufacturerProductNr", required = false)
	protected java.lang.String manufacturerProductNr;

	@Element(name = "RecommendedMinAge", required = false)
	protected java.lang.String recommendedMinAge;

	@Element(name = "RecommendedMaxAge", required = false)
	protected java.lang.String recommendedMaxAge;

	/**
	 * A boxed Integer: an absent MinNrPlayers or MaxNrPlayers reads as null, and int n =
	 * getMinNrPlayers() then throws NullPointerException. Nothing here checks that the minimum is
	 * not above the maximum.
	 */
	@Element(name = "MinNrPlayers", required = false)
	protected Integer minNrPlayers;

	@Element(name = "MaxNrPlayers", required = false)
	protected Integer maxNrPlayers;

	@Element(name = "PlatformCode", required = false)
	protected java.lang.String platformCode;

	@Element(name = "PlatformDescription", required = false)
	protected java.lang.String platformDescription;

	@Element(name = "TargetGroup", required = false)
	protected java.lang.String targetGroup;

	@Element(name = "OnlineOption", required = false)
	protected java.lang.String onlineOption;

	@Element(name = "SystemRequirements", required = false)
	protected java.lang.String systemRequirements;

	@Element(name = "OperatingSystem", required = false)
	protected java.lang.String operatingSystem;

	/**
	 * Storage, memory, display and zoom values are all free text. Units and formats are whatever
	 * the XML carries, and nothing here normalizes them.
	 */
	@Element(name = "StorageCapacity", required = false)
	protected java.lang.String storageCapacity;

	@Element(name = "StorageType", required = false)
	protected java.lang.String storageType;

	@Element(name = "InternalMemory", required = false)
	protected java.lang.String internalMemory;

	@Element(name = "Processor", required = false)
	protected java.lang.String processor;

	@Element(name = "DisplayDiameter", required = false)
	protected java.lang.String displayDiameter;

	@Element(name = "DisplayResolution", required = false)
	protected java.lang.String displayResolution;

	/**
	 * Boolean, not boolean: an absent DisplayFullHd reads as null, so if (p.isDisplayFullHd())
	 * throws NullPointerException on unboxing. Boolean.TRUE.equals(p.isDisplayFullHd()) treats
	 * null as false.
	 */
	@Element(name = "DisplayFullHd", required = false)
	protected Boolean displayFullHd;

	@Element(name = "ScreenTechnology", required = false)
	protected java.lang.String screenTechnology;

	@Element(name = "MaxResolution", required = false)
	protected java.lang.String maxResolution;

	@Element(name = "OpticalZoom", required = false)
	protected java.lang.String opticalZoom;

	@Element(name = "DigitalZoom", required = false)
	protected java.lang.String digitalZoom;

	@Element(name = "MaxPixels", required = false)
	protected java.lang.String maxPixels;

	@Element(name = "MemoryCardTypes", required = false)
	protected java.lang.String memoryCardTypes;

	@Element(name = "Provider", required = false)
	protected java.lang.String provider;

	@Element(name = "LightSensitivityStandard", required = false)
	protected java.lang.String lightSensitivityStandard;

	@Element(name = "Wifi", required = false)
	protected java.lang.String wifi;

	@Element(name = "Umts", required = false)
	protected java.lang.String umts;

	@Element(name = "Bluetooth", required = false)
	protected java.lang.String bluetooth;

	@Element(name = "Bandwidth", required = false)
	protected java.lang.String bandwidth;

	@Element(name = "WireLength", required = false)
	protected java.lang.String wireLength;

	@Element(name = "AnalogTuner", required = false)
	protected java.lang.String analogTuner;

	@Element(name = "Camera", required = false)
	protected java.lang.String camera;

	@Element(name = "HdmiPorts", required = false)
	protected java.lang.String hdmiPorts;

	@Element(name = "Ports", required = false)
	protected java.lang.String ports;

	@Element(name = "Bluray", required = false)
	protected java.lang.String bluray;

	/**
	 * Dts has the same null rule as DisplayFullHd. Bluray, Wifi, Umts and Bluetooth are plain
	 * text, not Boolean, and need their own handling.
	 */
	@Element(name = "Dts", required = false)
	protected Boolean dts;

	@Element(name = "AudioFormats", required = false)
	protected java.lang.String audioFormats;

	@Element(name = "MaxWeight", required = false)
	protected java.lang.String maxWeight;

	@Element(name = "PageCount", required = false)
	protected java.lang.String pageCount;

	@Element(name = "FileSize", required = false)
	protected java.lang.String fileSize;

	@Element(name = "Compatibility", required = false)
	protected java.lang.String compatibility;

	@Element(name = "Copyright", required = false)
	protected java.lang.String copyright;

	@Element(name = "PrintRestrictions", required = false)
	protected java.lang.String printRestrictions;

	@Element(name = "ReadAloudSupport", required = false)
	protected java.lang.String readAloudSupport;

	/**
	 * This field has no annotation, so Simple neither reads nor writes it. It holds a value only
	 * after setInformationLeafletUrl is called, but it is still included in Java serialization.
	 */
	protected java.lang.String informationLeafletUrl;

	/**
	 * strict = false only skips unknown elements; it does not relax required ones. A Product
	 * without Offers or Urls still fails to read.
	 */
	@Element(name = "Offers", required = true)
	protected Offers offers;

	@Element(name = "Urls", required = true)
	protected Urls urls;

	/**
	 * Artists through Promotions are optional holder objects, each null when its element is
	 * absent. Check for null before reaching into them.
	 */
	@Element(name = "Artists", required = false)
	protected Artists artists;

	@Element(name = "Actors", required = false)
	protected Actors actors;

	@Element(name = "Directors", required = false)
	protected Directors directors;

	@Element(name = "Authors", required = false)
	protected Authors authors;

	@Element(name = "Images", required = false)
	protected Images images;

	@Element(name = "Attributes", required = false)
	protected Attributes attributes;

	@Element(name = "Promotions", required = false)
	protected Promotions promotions;

	/**
	 * Haalt de waarde van de id eigenschap op.
	 *
	 */
	public long getId() {
		return this.id;
	}

	/**
	 * Stelt de waarde van de id eigenschap in.
	 *
	 */
	public void setId(long value) {
		this.id = value;
	}

	/**
	 * Haalt de waarde van de title eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getTitle() {
		return this.title;
	}

	/**
	 * Stelt de waarde van de title eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setTitle(java.lang.String value) {
		// Accepts null. Title's required flag is enforced only by the serializer, not by this
		// setter.
		this.title = value;
	}

	/**
	 * Haalt de waarde van de subtitle eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getSubtitle() {
		return this.subtitle;
	}

	/**
	 * Stelt de waarde van de subtitle eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setSubtitle(java.lang.String value) {
		this.subtitle = value;
	}

	/**
	 * Haalt de waarde van de type eigenschap op.
	 *
	 * @return possible object is {@link ProductType }
	 *
	 */
	public ProductType getType() {
		// Non-null after a successful read because Type is required. A hand-built Product returns
		// null until setType is called.
		return this.type;
	}

	/**
	 * Stelt de waarde van de type eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link ProductType }
	 *
	 */
	public void setType(ProductType value) {
		this.type = value;
	}

	/**
	 * Haalt de waarde van de publisher eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getPublisher() {
		return this.publisher;
	}

	/**
	 * Stelt de waarde van de publisher eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setPublisher(java.lang.String value) {
		this.publisher = value;
	}

	/**
	 * Haalt de waarde van de shortDescription eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getShortDescription() {
		return this.shortDescription;
	}

	/**
	 * Stelt de waarde van de shortDescription eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setShortDescription(java.lang.String value) {
		this.shortDescription = value;
	}

	/**
	 * Haalt de waarde van de longDescription eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getLongDescription() {
		return this.longDescription;
	}

	/**
	 * Stelt de waarde van de longDescription eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setLongDescription(java.lang.String value) {
		this.longDescription = value;
	}

	/**
	 * Haalt de waarde van de releaseDate eigenschap op.
	 *
	 * @return possible object is {@link Date }
	 *
	 */
	public Date getReleaseDate() {
		return this.releaseDate;
	}

	/**
	 * Stelt de waarde van de releaseDate eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Date }
	 *
	 */
	public void setReleaseDate(Date value) {
		this.releaseDate = value;
	}

	/**
	 * Haalt de waarde van de ean eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getEan() {
		return this.ean;
	}

	/**
	 * Stelt de waarde van de ean eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setEan(java.lang.String value) {
		this.ean = value;
	}

	/**
	 * Haalt de waarde van de rating eigenschap op.
	 *
	 * @return possible object is {@link java.math.BigDecimal
	 *         }
	 *
	 */
	public java.math.BigDecimal getRating() {
		return this.rating;
	}

	/**
	 * Stelt de waarde van de rating eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link java.math.BigDecimal
	 *          }
	 *
	 */
	public void setRating(java.math.BigDecimal value) {
		this.rating = value;
	}

	/**
	 * Haalt de waarde van de bindingCode eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getBindingCode() {
		return this.bindingCode;
	}

	/**
	 * Stelt de waarde van de bindingCode eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setBindingCode(java.lang.String value) {
		this.bindingCode = value;
	}

	/**
	 * Haalt de waarde van de bindingDescription eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getBindingDescription() {
		return this.bindingDescription;
	}

	/**
	 * Stelt de waarde van de bindingDescription eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setBindingDescription(java.lang.String value) {
		this.bindingDescription = value;
	}

	/**
	 * Haalt de waarde van de languageCode eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getLanguageCode() {
		return this.languageCode;
	}

	/**
	 * Stelt de waarde van de languageCode eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setLanguageCode(java.lang.String value) {
		this.languageCode = value;
	}

	/**
	 * Haalt de waarde van de languageDescription eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getLanguageDescription() {
		return this.languageDescription;
	}

	/**
	 * Stelt de waarde van de languageDescription eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setLanguageDescription(java.lang.String value) {
		this.languageDescription = value;
	}

	/**
	 * Haalt de waarde van de edition eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getEdition() {
		return this.edition;
	}

	/**
	 * Stelt de waarde van de edition eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setEdition(java.lang.String value) {
		this.edition = value;
	}

	/**
	 * Haalt de waarde van de formatDescription eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getFormatDescription() {
		return this.formatDescription;
	}

	/**
	 * Stelt de waarde van de formatDescription eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setFormatDescription(java.lang.String value) {
		this.formatDescription = value;
	}

	/**
	 * Haalt de waarde van de formatCode eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getFormatCode() {
		return this.formatCode;
	}

	/**
	 * Stelt de waarde van de formatCode eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setFormatCode(java.lang.String value) {
		this.formatCode = value;
	}

	/**
	 * Haalt de waarde van de import eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getImport() {
		return this._import;
	}

	/**
	 * Stelt de waarde van de import eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setImport(java.lang.String value) {
		this._import = value;
	}

	/**
	 * Haalt de waarde van de numberOfPieces eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getNumberOfPieces() {
		return this.numberOfPieces;
	}

	/**
	 * Stelt de waarde van de numberOfPieces eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setNumberOfPieces(java.lang.String value) {
		this.numberOfPieces = value;
	}

	/**
	 * Haalt de waarde van de genre eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getGenre() {
		return this.genre;
	}

	/**
	 * Stelt de waarde van de genre eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setGenre(java.lang.String value) {
		this.genre = value;
	}

	/**
	 * Haalt de waarde van de brand eigenschap op.
	 *
	 * @return possible object is {@link Entity }
	 *
	 */
	public Entity getBrand() {
		return this.brand;
	}

	/**
	 * Stelt de waarde van de brand eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Entity }
	 *
	 */
	public void setBrand(Entity value) {
		this.brand = value;
	}

	/**
	 * Haalt de waarde van de manufacturer eigenschap op.
	 *
	 * @return possible object is {@link Entity }
	 *
	 */
	public Entity getManufacturer() {
		return this.manufacturer;
	}

	/**
	 * Stelt de waarde van de manufacturer eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Entity }
	 *
	 */
	public void setManufacturer(Entity value) {
		this.manufacturer = value;
	}

	/**
	 * Haalt de waarde van de color eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getColor() {
		return this.color;
	}

	/**
	 * Stelt de waarde van de color eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setColor(java.lang.String value) {
		this.color = value;
	}

	/**
	 * Haalt de waarde van de manufacturerProductNr eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getManufacturerProductNr() {
		return this.manufacturerProductNr;
	}

	/**
	 * Stelt de waarde van de manufacturerProductNr eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setManufacturerProductNr(java.lang.String value) {
		this.manufacturerProductNr = value;
	}

	/**
	 * Haalt de waarde van de recommendedMinAge eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getRecommendedMinAge() {
		return this.recommendedMinAge;
	}

	/**
	 * Stelt de waarde van de recommendedMinAge eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setRecommendedMinAge(java.lang.String value) {
		this.recommendedMinAge = value;
	}

	/**
	 * Haalt de waarde van de recommendedMaxAge eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getRecommendedMaxAge() {
		return this.recommendedMaxAge;
	}

	/**
	 * Stelt de waarde van de recommendedMaxAge eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setRecommendedMaxAge(java.lang.String value) {
		this.recommendedMaxAge = value;
	}

	/**
	 * Haalt de waarde van de minNrPlayers eigenschap op.
	 *
	 * @return possible object is {@link Integer }
	 *
	 */
	public Integer getMinNrPlayers() {
		return this.minNrPlayers;
	}

	/**
	 * Stelt de waarde van de minNrPlayers eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Integer }
	 *
	 */
	public void setMinNrPlayers(Integer value) {
		this.minNrPlayers = value;
	}

	/**
	 * Haalt de waarde van de maxNrPlayers eigenschap op.
	 *
	 * @return possible object is {@link Integer }
	 *
	 */
	public Integer getMaxNrPlayers() {
		return this.maxNrPlayers;
	}

	/**
	 * Stelt de waarde van de maxNrPlayers eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Integer }
	 *
	 */
	public void setMaxNrPlayers(Integer value) {
		this.maxNrPlayers = value;
	}

	/**
	 * Haalt de waarde van de platformCode eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getPlatformCode() {
		return this.platformCode;
	}

	/**
	 * Stelt de waarde van de platformCode eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setPlatformCode(java.lang.String value) {
		this.platformCode = value;
	}

	/**
	 * Haalt de waarde van de platformDescription eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getPlatformDescription() {
		return this.platformDescription;
	}

	/**
	 * Stelt de waarde van de platformDescription eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setPlatformDescription(java.lang.String value) {
		this.platformDescription = value;
	}

	/**
	 * Haalt de waarde van de targetGroup eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getTargetGroup() {
		return this.targetGroup;
	}

	/**
	 * Stelt de waarde van de targetGroup eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setTargetGroup(java.lang.String value) {
		this.targetGroup = value;
	}

	/**
	 * Haalt de waarde van de onlineOption eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getOnlineOption() {
		return this.onlineOption;
	}

	/**
	 * Stelt de waarde van de onlineOption eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setOnlineOption(java.lang.String value) {
		this.onlineOption = value;
	}

	/**
	 * Haalt de waarde van de systemRequirements eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getSystemRequirements() {
		return this.systemRequirements;
	}

	/**
	 * Stelt de waarde van de systemRequirements eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setSystemRequirements(java.lang.String value) {
		this.systemRequirements = value;
	}

	/**
	 * Haalt de waarde van de operatingSystem eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getOperatingSystem() {
		return this.operatingSystem;
	}

	/**
	 * Stelt de waarde van de operatingSystem eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setOperatingSystem(java.lang.String value) {
		this.operatingSystem = value;
	}

	/**
	 * Haalt de waarde van de storageCapacity eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getStorageCapacity() {
		return this.storageCapacity;
	}

	/**
	 * Stelt de waarde van de storageCapacity eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setStorageCapacity(java.lang.String value) {
		this.storageCapacity = value;
	}

	/**
	 * Haalt de waarde van de storageType eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getStorageType() {
		return this.storageType;
	}

	/**
	 * Stelt de waarde van de storageType eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setStorageType(java.lang.String value) {
		this.storageType = value;
	}

	/**
	 * Haalt de waarde van de internalMemory eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getInternalMemory() {
		return this.internalMemory;
	}

	/**
	 * Stelt de waarde van de internalMemory eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setInternalMemory(java.lang.String value) {
		this.internalMemory = value;
	}

	/**
	 * Haalt de waarde van de processor eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getProcessor() {
		return this.processor;
	}

	/**
	 * Stelt de waarde van de processor eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setProcessor(java.lang.String value) {
		this.processor = value;
	}

	/**
	 * Haalt de waarde van de displayDiameter eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getDisplayDiameter() {
		return this.displayDiameter;
	}

	/**
	 * Stelt de waarde van de displayDiameter eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setDisplayDiameter(java.lang.String value) {
		this.displayDiameter = value;
	}

	/**
	 * Haalt de waarde van de displayResolution eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getDisplayResolution() {
		return this.displayResolution;
	}

	/**
	 * Stelt de waarde van de displayResolution eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setDisplayResolution(java.lang.String value) {
		this.displayResolution = value;
	}

	/**
	 * Haalt de waarde van de displayFullHd eigenschap op.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isDisplayFullHd() {
		// Returns the stored Boolean as is; null means DisplayFullHd was absent from the XML.
		return this.displayFullHd;
	}

	/**
	 * Stelt de waarde van de displayFullHd eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Boolean }
	 *
	 */
	public void setDisplayFullHd(Boolean value) {
		this.displayFullHd = value;
	}

	/**
	 * Haalt de waarde van de screenTechnology eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getScreenTechnology() {
		return this.screenTechnology;
	}

	/**
	 * Stelt de waarde van de screenTechnology eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setScreenTechnology(java.lang.String value) {
		this.screenTechnology = value;
	}

	/**
	 * Haalt de waarde van de maxResolution eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getMaxResolution() {
		return this.maxResolution;
	}

	/**
	 * Stelt de waarde van de maxResolution eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setMaxResolution(java.lang.String value) {
		this.maxResolution = value;
	}

	/**
	 * Haalt de waarde van de opticalZoom eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getOpticalZoom() {
		return this.opticalZoom;
	}

	/**
	 * Stelt de waarde van de opticalZoom eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setOpticalZoom(java.lang.String value) {
		this.opticalZoom = value;
	}

	/**
	 * Haalt de waarde van de digitalZoom eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getDigitalZoom() {
		return this.digitalZoom;
	}

	/**
	 * Stelt de waarde van de digitalZoom eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setDigitalZoom(java.lang.String value) {
		this.digitalZoom = value;
	}

	/**
	 * Haalt de waarde van de maxPixels eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getMaxPixels() {
		return this.maxPixels;
	}

	/**
	 * Stelt de waarde van de maxPixels eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setMaxPixels(java.lang.String value) {
		this.maxPixels = value;
	}

	/**
	 * Haalt de waarde van de memoryCardTypes eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getMemoryCardTypes() {
		return this.memoryCardTypes;
	}

	/**
	 * Stelt de waarde van de memoryCardTypes eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setMemoryCardTypes(java.lang.String value) {
		this.memoryCardTypes = value;
	}

	/**
	 * Haalt de waarde van de provider eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getProvider() {
		return this.provider;
	}

	/**
	 * Stelt de waarde van de provider eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setProvider(java.lang.String value) {
		this.provider = value;
	}

	/**
	 * Haalt de waarde van de lightSensitivityStandard eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getLightSensitivityStandard() {
		return this.lightSensitivityStandard;
	}

	/**
	 * Stelt de waarde van de lightSensitivityStandard eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setLightSensitivityStandard(java.lang.String value) {
		this.lightSensitivityStandard = value;
	}

	/**
	 * Haalt de waarde van de wifi eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getWifi() {
		return this.wifi;
	}

	/**
	 * Stelt de waarde van de wifi eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setWifi(java.lang.String value) {
		this.wifi = value;
	}

	/**
	 * Haalt de waarde van de umts eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getUmts() {
		return this.umts;
	}

	/**
	 * Stelt de waarde van de umts eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setUmts(java.lang.String value) {
		this.umts = value;
	}

	/**
	 * Haalt de waarde van de bluetooth eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getBluetooth() {
		return this.bluetooth;
	}

	/**
	 * Stelt de waarde van de bluetooth eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setBluetooth(java.lang.String value) {
		this.bluetooth = value;
	}

	/**
	 * Haalt de waarde van de bandwidth eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getBandwidth() {
		return this.bandwidth;
	}

	/**
	 * Stelt de waarde van de bandwidth eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setBandwidth(java.lang.String value) {
		this.bandwidth = value;
	}

	/**
	 * Haalt de waarde van de wireLength eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getWireLength() {
		return this.wireLength;
	}

	/**
	 * Stelt de waarde van de wireLength eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setWireLength(java.lang.String value) {
		this.wireLength = value;
	}

	/**
	 * Haalt de waarde van de analogTuner eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getAnalogTuner() {
		return this.analogTuner;
	}

	/**
	 * Stelt de waarde van de analogTuner eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setAnalogTuner(java.lang.String value) {
		this.analogTuner = value;
	}

	/**
	 * Haalt de waarde van de camera eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getCamera() {
		return this.camera;
	}

	/**
	 * Stelt de waarde van de camera eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setCamera(java.lang.String value) {
		this.camera = value;
	}

	/**
	 * Haalt de waarde van de hdmiPorts eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getHdmiPorts() {
		return this.hdmiPorts;
	}

	/**
	 * Stelt de waarde van de hdmiPorts eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setHdmiPorts(java.lang.String value) {
		this.hdmiPorts = value;
	}

	/**
	 * Haalt de waarde van de ports eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getPorts() {
		return this.ports;
	}

	/**
	 * Stelt de waarde van de ports eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setPorts(java.lang.String value) {
		this.ports = value;
	}

	/**
	 * Haalt de waarde van de bluray eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getBluray() {
		return this.bluray;
	}

	/**
	 * Stelt de waarde van de bluray eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setBluray(java.lang.String value) {
		this.bluray = value;
	}

	/**
	 * Haalt de waarde van de dts eigenschap op.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isDts() {
		return this.dts;
	}

	/**
	 * Stelt de waarde van de dts eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Boolean }
	 *
	 */
	public void setDts(Boolean value) {
		this.dts = value;
	}

	/**
	 * Haalt de waarde van de audioFormats eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getAudioFormats() {
		return this.audioFormats;
	}

	/**
	 * Stelt de waarde van de audioFormats eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setAudioFormats(java.lang.String value) {
		this.audioFormats = value;
	}

	/**
	 * Haalt de waarde van de maxWeight eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getMaxWeight() {
		return this.maxWeight;
	}

	/**
	 * Stelt de waarde van de maxWeight eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setMaxWeight(java.lang.String value) {
		this.maxWeight = value;
	}

	/**
	 * Haalt de waarde van de pageCount eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getPageCount() {
		return this.pageCount;
	}

	/**
	 * Stelt de waarde van de pageCount eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setPageCount(java.lang.String value) {
		this.pageCount = value;
	}

	/**
	 * Haalt de waarde van de fileSize eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getFileSize() {
		return this.fileSize;
	}

	/**
	 * Stelt de waarde van de fileSize eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setFileSize(java.lang.String value) {
		this.fileSize = value;
	}

	/**
	 * Haalt de waarde van de compatibility eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getCompatibility() {
		return this.compatibility;
	}

	/**
	 * Stelt de waarde van de compatibility eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setCompatibility(java.lang.String value) {
		this.compatibility = value;
	}

	/**
	 * Haalt de waarde van de copyright eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getCopyright() {
		return this.copyright;
	}

	/**
	 * Stelt de waarde van de copyright eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setCopyright(java.lang.String value) {
		this.copyright = value;
	}

	/**
	 * Haalt de waarde van de printRestrictions eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getPrintRestrictions() {
		return this.printRestrictions;
	}

	/**
	 * Stelt de waarde van de printRestrictions eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setPrintRestrictions(java.lang.String value) {
		this.printRestrictions = value;
	}

	/**
	 * Haalt de waarde van de readAloudSupport eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getReadAloudSupport() {
		return this.readAloudSupport;
	}

	/**
	 * Stelt de waarde van de readAloudSupport eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setReadAloudSupport(java.lang.String value) {
		this.readAloudSupport = value;
	}

	/**
	 * Haalt de waarde van de informationLeafletUrl eigenschap op.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public java.lang.String getInformationLeafletUrl() {
		// Null unless set through setInformationLeafletUrl, since this field is never filled from
		// XML.
		return this.informationLeafletUrl;
	}

	/**
	 * Stelt de waarde van de informationLeafletUrl eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setInformationLeafletUrl(java.lang.String value) {
		this.informationLeafletUrl = value;
	}

	/**
	 * Haalt de waarde van de offers eigenschap op.
	 *
	 * @return possible object is {@link Offers }
	 *
	 */
	public Offers getOffers() {
		// Non-null after a successful read because Offers is required. This getter never creates a
		// default Offers.
		return this.offers;
	}

	/**
	 * Stelt de waarde van de offers eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Offers }
	 *
	 */
	public void setOffers(Offers value) {
		this.offers = value;
	}

	/**
	 * Haalt de waarde van de urls eigenschap op.
	 *
	 * @return possible object is {@link Urls }
	 *
	 */
	public Urls getUrls() {
		return this.urls;
	}

	/**
	 * Stelt de waarde van de urls eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Urls }
	 *
	 */
	public void setUrls(Urls value) {
		this.urls = value;
	}

	/**
	 * Haalt de waarde van de artists eigenschap op.
	 *
	 * @return possible object is {@link Artists }
	 *
	 */
	public Artists getArtists() {
		return this.artists;
	}

	/**
	 * Stelt de waarde van de artists eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Artists }
	 *
	 */
	public void setArtists(Artists value) {
		this.artists = value;
	}

	/**
	 * Haalt de waarde van de actors eigenschap op.
	 *
	 * @return possible object is {@link Actors }
	 *
	 */
	public Actors getActors() {
		return this.actors;
	}

	/**
	 * Stelt de waarde van de actors eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Actors }
	 *
	 */
	public void setActors(Actors value) {
		this.actors = value;
	}

	/**
	 * Haalt de waarde van de authors eigenschap op.
	 *
	 * @return possible object is {@link Authors }
	 *
	 */
	public Authors getAuthors() {
		return this.authors;
	}

	/**
	 * Stelt de waarde van de authors eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Authors }
	 *
	 */
	public void setAuthors(Authors value) {
		this.authors = value;
	}

	/**
	 * Haalt de waarde van de directors eigenschap op.
	 *
	 * @return possible object is {@link Directors }
	 *
	 */
	public Directors getDirectors() {
		return this.directors;
	}

	/**
	 * Stelt de waarde van de directors eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Directors }
	 *
	 */
	public void setDirectors(Directors value) {
		this.directors = value;
	}

	/**
	 * Haalt de waarde van de images eigenschap op.
	 *
	 * @return possible object is {@link Images }
	 *
	 */
	public Images getImages() {
		return this.images;
	}

	/**
	 * Stelt de waarde van de images eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Images }
	 *
	 */
	public void setImages(Images value) {
		this.images = value;
	}

	/**
	 * Haalt de waarde van de attributes eigenschap op.
	 *
	 * @return possible object is {@link Attributes }
	 *
	 */
	public Attributes getAttributes() {
		return this.attributes;
	}

	/**
	 * Stelt de waarde van de attributes eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Attributes }
	 *
	 */
	public void setAttributes(Attributes value) {
		this.attributes = value;
	}

	/**
	 * Haalt de waarde van de promotions eigenschap op.
	 *
	 * @return possible object is {@link Promotions }
	 *
	 */
	public Promotions getPromotions() {
		// Null when Promotions was absent. Unlike Promotions.getPromotion, this getter never
		// creates an empty holder.
		return this.promotions;
	}

	/**
	 * Stelt de waarde van de promotions eigenschap in.
	 *
	 * @param value
	 *          allowed object is {@link Promotions }
	 *
	 */
	public void setPromotions(Promotions value) {
		this.promotions = value;
	}

}
