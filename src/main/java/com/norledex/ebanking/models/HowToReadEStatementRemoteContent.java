package com.norledex.ebanking.models;

import java.io.Serializable;

/** The "how to read your eStatement" help content: its texts and the link of its call to action. */
public class HowToReadEStatementRemoteContent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String body;
    private String ctaText;
    private String ctaLink;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }

    public String getCtaText() { return ctaText; }
    public void setCtaText(String ctaText) { this.ctaText = ctaText; }

    public String getCtaLink() { return ctaLink; }
    public void setCtaLink(String ctaLink) { this.ctaLink = ctaLink; }
}
