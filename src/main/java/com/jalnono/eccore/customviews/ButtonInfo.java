package com.jalnono.eccore.customviews;

/**
 * One button of a detail screen's button row: its title, its icon (a drawable resource) and the
 * detail id that the click code tells buttons apart by.
 */
public class ButtonInfo {

    private String content;
    private int buttonResource;
    /**
     * Click code tells buttons apart by idDetail. It and the title are fixed at construction; only
     * the icon can change.
     */
    private int idDetail;

    public ButtonInfo(String content, int buttonResource, int idDetail) {
        this.content = content;
        this.buttonResource = buttonResource;
        this.idDetail = idDetail;
    }

    public String getContent() {
        return content;
    }

    public int getButtonResource() {
        return buttonResource;
    }

    /**
     * Swaps the icon while the button keeps its title and id.
     */
    public void setButtonResource(int buttonResource) {
        this.buttonResource = buttonResource;
    }

    public int getIdDetail() {
        return idDetail;
    }
}
