// Stand-in for com.facebook.share.model.ShareLinkContent (Facebook SDK facebook-share): a link to
// share, with a quote.
package com.facebook.share.model;

import android.net.Uri;

/**
 * The SDK puts contentUrl and hashtag on ShareContent; here only quote and URL exist.
 */
public final class ShareLinkContent extends ShareContent {
  private final String quote;
  private final Uri contentUrl;

  private ShareLinkContent(String quote, Uri contentUrl) {
    this.quote = quote;
    this.contentUrl = contentUrl;
  }

  public String getQuote() {
    return quote;
  }

  public Uri getContentUrl() {
    return contentUrl;
  }

  public static final class Builder {
    private String quote;
    private Uri contentUrl;

    public Builder setQuote(String quote) {
      this.quote = quote;
      return this;
    }

    public Builder setContentUrl(Uri contentUrl) {
      this.contentUrl = contentUrl;
      return this;
    }

    public ShareLinkContent build() {
      return new ShareLinkContent(quote, contentUrl);
    }
  }
}
