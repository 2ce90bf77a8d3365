package com.elrovio.widget.dialog.common.model;

/**
 * What a common dialog shows: title, message, the press (confirm) button's text and the second
 * (cancel) button's text, whether the press button is highlighted and whether the picture shows.
 * A null text hides its view.
 */
public class DialogData {

    private String title;
    private String content;
    private String pressText;
    private String secondPressText;
    private final boolean pressTextHighlighted = true;
    private final boolean imageVisible = false;

    public DialogData(String title, String content, String pressText, String secondPressText) {
        this.title = title;
        this.content = content;
        this.pressText = pressText;
        this.secondPressText = secondPressText;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPressText() {
        return pressText;
    }

    public String getSecondPressText() {
        return secondPressText;
    }

    /** The confirm button's text: the press text. */
    public String getConfirmText() {
        return pressText;
    }

    /** The cancel button's text: the second press text. */
    public String getCancelText() {
        return secondPressText;
    }

    public boolean isPressTextHighlighted() {
        return pressTextHighlighted;
    }

    public boolean isImageVisible() {
        return imageVisible;
    }
}
