package adapter;

import java.util.ArrayList;

/**
 * A text written in one font style.
 */
public class FontStyleItem {
    // The characters of the style lists, in their order
    public static final String ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    public String text;

    public FontStyleItem(ArrayList<String> style, String text) {
        StringBuilder styled = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int index = ALPHABET.indexOf(c);
            if (index < 0) {
                styled.append(c);
            } else {
                styled.append(style.get(index));
            }
        }
        this.text = styled.toString();
    }
}
