// Stand-in for com.facebook.share.model.ShareContent (Facebook SDK facebook-share): the base of
// what a ShareDialog shows.
package com.facebook.share.model;

public abstract class ShareContent {
}
