/*
 * Plain holder of a question id, an answer text and an answer id string, parcelled field by field.
 */
package pl.minerex.aktywna.models;

import org.parceler.Parcel;

@Parcel
public class MarketResearchAnswer {

  public int questionId;

  public String answer;

  public String answersIds;
}
