/*
 * Gson-mapped paging metadata keyed by a last message id. Because that id is a primitive int, an
 * absent value reads as 0.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

public class PagingLastId {
  @SerializedName("page_size")
  public int pageSize;
  //ID ostatniej wiadomości.
  @SerializedName("last_message_id")
  public int lastMessageId;
  @SerializedName("total_items")
  public int totalItems;
  @SerializedName("has_more_items")
  public boolean hasMoreItems;
}
