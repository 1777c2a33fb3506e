// Stand-in for com.facebook.share.model.ShareHashtag (Facebook SDK facebook-share).
package com.facebook.share.model;

/**
 * Unlike the SDK's ShareHashtag, which is Parcelable, this stub cannot be written to a Parcel.
 */
public final class ShareHashtag {
  private final String hashtag;

  private ShareHashtag(String hashtag) {
    this.hashtag = hashtag;
  }

  public String getHashtag() {
    return hashtag;
  }

  public static class Builder {
    private String hashtag;

    public Builder setHashtag(String hashtag) {
      this.hashtag = hashtag;
      return this;
    }

    public ShareHashtag build() {
      return new ShareHashtag(hashtag);
    }
  }
}
