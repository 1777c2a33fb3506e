/*
 * Gson-mapped paging metadata: page size, offset, total count, a has-more flag and an optional
 * last message id.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

public class PagingInfo {
  @SerializedName("page_size")
  public int pageSize;

  @SerializedName("offset")
  public int offset;

  @SerializedName("total_items")
  public int totalItems;

  @SerializedName("has_more_items")
  public boolean hasMoreItems;

  /**
   * A boxed Integer, so an absent or null last_message_id stays null instead of becoming 0.
   */
  @SerializedName("last_message_id")
  public Integer lastMessageId;


}
