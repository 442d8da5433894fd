package com.valneno.android.app.marktplaats.openapi_3_0;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Line of an invoice. All five elements fall under Simple's default required setting, so each must
 * be present when reading.
 */
@Root
public class InvoiceItem {
	@Element(required = true, name = "Name")
	protected String name;
	@Element(name = "Price")
	protected double price;
	/**
	 * Plain int; a new item has quantity 0 until set, and a value with a fraction in the XML
	 * cannot be read into it.
	 */
	@Element(name = "Quantity")
	protected int quantity;
	@Element(name = "VatAmount")
	protected double vatAmount;
	@Element(name = "VatPercentage")
	protected double vatPercentage;

	/**
	 * Gets the value of the name property.
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the quantity property.
	 * 
	 */
	public int getQuantity() {
		return quantity;
	}

	/**
	 * Sets the value of the quantity property.
	 * 
	 */
	public void setQuantity(int value) {
		this.quantity = value;
	}

	/**
	 * Gets the value of the price property.
	 * 
	 */
	public double getPrice() {
		return price;
	}

	/**
	 * Sets the value of the price property.
	 * 
	 */
	public void setPrice(double value) {
		this.price = value;
	}

	/**
	 * Gets the value of the vatAmount property.
	 * 
	 */
	public double getVatAmount() {
		return vatAmount;
	}

	/**
	 * Sets the value of the vatAmount property.
	 * 
	 */
	public void setVatAmount(double value) {
		this.vatAmount = value;
	}

	/**
	 * Gets the value of the vatPercentage property.
	 * 
	 */
	public double getVatPercentage() {
		return vatPercentage;
	}

	/**
	 * Sets the value of the vatPercentage property.
	 * 
	 */
	public void setVatPercentage(double value) {
		this.vatPercentage = value;
	}

}
