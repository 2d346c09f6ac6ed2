package model;

/**
 * One row of letter art: what was drawn (the label) and the drawing itself.
 */
public class LetterArt {
    public String label;
    public String text;

    public LetterArt(String label, String text) {
        this.label = label;
        this.text = text;
    }
}
