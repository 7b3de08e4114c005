// Stand-in for the Adobe Journey Optimizer / Target "Optimize" extension of the Adobe Experience
// Platform Mobile SDK (com.adobe.marketing.mobile.optimize, not served by the registry): one
// personalized offer of a decision scope, its id and its content as delivered.
package com.adobe.marketing.mobile.optimize;

public class Offer {

    private final String id;
    private final String content;

    public Offer(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
