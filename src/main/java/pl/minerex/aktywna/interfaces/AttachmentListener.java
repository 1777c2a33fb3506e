/*
 * Receives attachment clicks on a chat message, with a separate image method; both get an index.
 */
package pl.minerex.aktywna.interfaces;

import pl.minerex.aktywna.models.ChatMessage;

public interface AttachmentListener {
    void onAttachmentClicked(ChatMessage message, int index);
    void onImageAttachmentClicked(ChatMessage message, int index);
}
