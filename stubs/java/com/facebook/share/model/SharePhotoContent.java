// Stand-in for com.facebook.share.model.SharePhotoContent (Facebook SDK facebook-share): photos to
// share, with an optional hashtag.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SharePhotoContent extends ShareContent {
  private final List<SharePhoto> photos;
  private final ShareHashtag shareHashtag;

  private SharePhotoContent(List<SharePhoto> photos, ShareHashtag shareHashtag) {
    this.photos = photos;
    this.shareHashtag = shareHashtag;
  }

  public List<SharePhoto> getPhotos() {
    return Collections.unmodifiableList(photos);
  }

  public ShareHashtag getShareHashtag() {
    return shareHashtag;
  }

  public static class Builder {
    private final List<SharePhoto> photos = new ArrayList<>();
    private ShareHashtag shareHashtag;

    public Builder addPhoto(SharePhoto photo) {
      if (photo != null) {
        // Stores the photo itself, where the SDK's builder stores a copy made with readFrom.
        photos.add(photo);
      }
      return this;
    }

    public Builder setShareHashtag(ShareHashtag shareHashtag) {
      this.shareHashtag = shareHashtag;
      return this;
    }

    public SharePhotoContent build() {
      return new SharePhotoContent(new ArrayList<>(photos), shareHashtag);
    }
  }
}
