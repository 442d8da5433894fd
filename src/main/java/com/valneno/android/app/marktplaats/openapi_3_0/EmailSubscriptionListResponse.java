/*
 * Reads the Subscription elements of an email-subscription reply as SubscriptionType objects; the
 * getter makes an empty list when none is set.
 */
package com.valneno.android.app.marktplaats.openapi_3_0;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class EmailSubscriptionListResponse {

    @ElementList(name = "Subscription")
    protected List<SubscriptionType> subscription;

    public List<SubscriptionType> getSubscription() {
        if (subscription == null) {
            subscription = new ArrayList<SubscriptionType>();
        }
        return this.subscription;
    }

}
