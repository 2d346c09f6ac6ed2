/*
 * Turns a typed text into large block-letter art, where each letter or digit is drawn as a grid of
 * rows filled with a user-chosen string, often an emoji. When Generate is pressed, the click
 * listener reads the text and the fill string, then walks the text one character at a time. Each
 * character adds exactly one LetterArt (a label and its art text) to the shared rows list, either
 * built inline or by one of the draw methods. After the loop, an entry joining all the art is
 * added last, and rows is shown through a new LetterArtAdapter. Copy-all scrolls the list to that
 * last entry.
 */
package com.jaltetia.gbwasahppro;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetia.gbwasahppro.utils.SnappingLinearLayoutManager;

import base.BaseActivity;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import java.util.ArrayList;

import helper.ActivityHelper;

import model.LetterArt;

import adapter.LetterArtAdapter;

import emoji.EmojiBackspaceListener;
import emoji.EmojiButtonClickListener;
import emoji.EmojiPopup;
import emoji.EmojiPopupClickListener;
import emoji.PopupDismissListener;
import emoji.SoftKeyboardListener;

import popup.EmojiPopupWindow;
import popup.KeyboardLayoutListener;

/**
 * Screen that owns the input fields, the emoji picker for the fill string, and the rows list that
 * every draw method appends to.
 */
public class RepeatedLettersActivity extends BaseActivity {

    /**
     * Source of the fill string passed to every draw method as letter. The emoji popup built in
     * onCreate writes into this field.
     */
    public EmojiconEditText emojiEditText;
    /**
     * Text to convert. Each of its characters becomes one art entry.
     */
    public EditText repeatedLetterText;
    public Button generateButton;
    /**
     * Passed to the EmojiPopup constructor together with the fill field.
     */
    public ImageView tryImage;

    /**
     * Output shared by onCreate's generate listener and all draw methods. It is cleared at the
     * start of each successful generation. Afterwards it holds one entry per input character,
     * followed by the combined entry.
     */
    public ArrayList<LetterArt> rows = new ArrayList<>();
    /**
     * Hidden until a generation succeeds, so it can only be clicked when rows holds at least the
     * combined entry.
     */
    public TextView copyAllText;

    /**
     * Last text read on Generate. It becomes the label of the combined entry.
     */
    public String inputText;
    public RecyclerView recyclerView;
    /**
     * Replaced by a new SnappingLinearLayoutManager on every successful generation.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Runs the setup in order: inflate the layout, then find the views, then build the emoji
     * popup, then attach the click listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, otherwise every lookup below would return null.
        setContentView(R.layout.activity_repeated_letters);

        ActivityHelper.setupHeader(this);
        ActivityHelper.setupBanner(this);

        copyAllText= findViewById(R.id.copyAll_TV);
        // Starts hidden because rows is still empty and there is nothing to scroll to yet.
        copyAllText.setVisibility(View.GONE);

        repeatedLetterText=findViewById(R.id.repeatedLetter_text);
        generateButton=findViewById(R.id.repeatedLetters_generateButton);
        recyclerView=findViewById(R.id.repeatedLetters_recycler);
        tryImage = findViewById(R.id.image_try);

        emojiEditText = findViewById(R.id.emojicon_edit_text);
        LinearLayout linearParent = findViewById(R.id.linearParent);

        // The emoji popup is attached to the topmost parent layout
        EmojiPopup emojiPopup = new EmojiPopup(RepeatedLettersActivity.this, linearParent, emojiEditText, tryImage);

        //Set icon for keyboard
        emojiPopup.keyboardIcon = R.drawable.ic_action_keyboard;
        //Set icon for Emoji
        emojiPopup.emojiIcon = R.drawable.smiley;
        // Picks the first of the popup's entries when none is selected yet, so the popup has a
        // starting selection.
        if (emojiPopup.selectedEntry == null) {
            emojiPopup.selectedEntry = emojiPopup.entries.get(0);
        }

        // Track layout changes of the popup's root view
        EmojiPopupWindow popupWindow = emojiPopup.popupWindow;
        // The popup window's KeyboardLayoutListener is notified on every global layout pass of its
        // root view.
        popupWindow.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(popupWindow));

        // Each listener wraps the same emojiPopup instance, so dismiss, keyboard, backspace and
        // item clicks all act on one shared popup state.
        emojiPopup.popupWindow.setOnDismissListener(new PopupDismissListener(emojiPopup));
        popupWindow.softKeyboardListener = new SoftKeyboardListener(emojiPopup);
        popupWindow.backspaceListener = new EmojiBackspaceListener(emojiPopup);
        popupWindow.popupClickListener = new EmojiPopupClickListener(emojiPopup);

        emojiPopup.emojiButton.setOnClickListener(new EmojiButtonClickListener(emojiPopup));

        // The activity takes no action on the popup's dismiss, show or reselect events.
        emojiPopup.callback = new EmojiPopup.EmojiPopupCallback() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onReselect() {

            }
        };

        // Scrolls to the last row. After generation that row is the combined art for the whole
        // input. Example: input "ab" gives entries A, B and the combined one, so position 2 is
        // used.
        copyAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rows.size()-1 is at least 0 here, because the view is only visible once a
                // generation has added entries.
                recyclerView.smoothScrollToPosition(rows.size()-1);
            }
        });

        // Reads the inputs and validates them. It then rebuilds rows, swaps in a new adapter and
        // hides the keyboard. Both validation failures leave rows and the current adapter
        // untouched, so earlier results stay on screen.
        generateButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {

                // The text is checked before the fill string, so with both empty only the "Enter
                // Text" toast appears.
                inputText=repeatedLetterText.getText().toString();
                String letter=emojiEditText.getText().toString();
                // Only an exactly empty text is rejected. Whitespace passes, and each space
                // becomes its own plain entry through the default case.
                if(inputText.equals(""))
                {
                    copyAllText.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(),"Enter Text for generation",Toast.LENGTH_SHORT).show();
                }
                else if(letter.equals(""))
                {
                    copyAllText.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(),"Enter letter used for text generation",Toast.LENGTH_SHORT).show();
                }
                else
                {

                    // Cleared so a second press does not add to the previous result. The adapter
                    // is replaced below, so it never sees the list half rebuilt across presses.
                    rows.clear();
                    copyAllText.setVisibility(View.VISIBLE);
                    // One rows entry is added per input character, in order. Each switch branch
                    // ends with exactly one rows.add, directly or inside a draw method.
                    for (int i=0;i<inputText.length();i++)
                    {
                        char ch=inputText.charAt(i);
                        // Upper and lower case draw the same glyph because of the lowercasing.
                        // Digits pass through unchanged.
                        switch (Character.toLowerCase(ch))
                        {
                            // A: seven rows, where row f has f+1 cells placed after 7-f leading
                            // spaces, so the shape widens downward. Example: f=2 gives 5 spaces,
                            // then " X", a 2-space gap, and " X".
                            case 'a':   StringBuilder FLX = new StringBuilder();

                                // On the crossbar row (f=4), the leading-space loop runs gg=7,6,5
                                // and skips 6 and 5, so only 1 space is written instead of 3. This
                                // pulls the bar 2 columns left.
                                for (int f = 0; f < 7; f++) {
                                    for (int gg = 7; gg > f; gg--) {
                                        if (f == 4 && (gg == 5 || gg == 6)) {
                                            continue;
                                        }
                                        FLX.append(" ");
                                    }
                                    // A cell holds the fill when it is the first or last of its
                                    // row. On row 4 every cell holds it, which makes the crossbar.
                                    // Example: f=4 gives five filled cells.
                                    for (int gg = 0; gg <= f; gg++) {
                                        if ((f == 4) || gg == 0 || gg == f) {
                                            FLX.append(" ").append(letter);
                                        } else {
                                            FLX.append("  ");
                                        }
                                    }

                                    FLX.append("\n");

                                }

                                // The extra newline leaves a blank line after the glyph. Every
                                // branch and draw method ends this way.
                                FLX.append("\n");

                                rows.add(new LetterArt("A", FLX.toString()));
                                break;
                            case 'b':
                                drawB(letter);
                                break;
                            // C: a 7x7 grid. Rows 0 and 6 fill columns 1 to 4, and rows 1 to 5
                            // fill only column 0. Filled cells are " "+letter, and empty cells are
                            // two spaces.
                            case 'c':

                                StringBuilder FLX1 = new StringBuilder();
                                int n=7;
                                for(int f=0;f<n;f++) {
                                    for (int gg = 0; gg < n; gg++) {
                                        // The negated test is true only for 0<f<6, which selects
                                        // the five middle rows for the left stroke.
                                        if (((f == 6 || f == 0) && (gg > 0 && gg < 5)) || (!(f >= 6 || f<=0) && gg < 1))
                                        {
                                            FLX1.append(" ").append(letter);
                                        }
                                        else
                                        {
                                            FLX1.append("  ");
                                        }
                                    }
                                    FLX1.append("\n");
                                }
                                FLX1.append("\n");
                                rows.add(new LetterArt("C", FLX1.toString()));
                                break;
                            case 'd':
                                drawD(letter);
                                break;
                            case 'e':
                                drawE(letter);
                                break;
                            case 'f':
                                drawF(letter);
                                break;
                            case 'g':
                                drawG(letter);
                                break;
                            case 'h':
                                drawH(letter);
                                break;
                            case 'i':
                                drawI(letter);
                                break;
                            case 'j':
                                drawJ(letter);
                                break;
                            case 'k':
                                drawK(letter);
                                break;
                            case 'l':
                                drawL(letter);
                                break;
                            case 'm':
                                drawM(letter);
                                break;
                            case 'n':
                                drawN(letter);
                                break;
                            case 'o':
                                drawO(letter);
                                break;
                            case 'p':
                                drawP(letter);
                                break;
                            case 'q':
                                drawQ(letter);
                                break;
                            case 'r':
                                drawR(letter);
                                break;
                            case 's':
                                drawS(letter);
                                break;
                            case 't':
                                drawT(letter);
                                break;
                            case 'u':
                                drawU(letter);
                                break;
                            case 'v':
                                drawV(letter);
                                break;
                            case 'w':
                                drawW(letter);
                                break;
                            case 'x':
                                drawX(letter);
                                break;
                            case 'y':
                                drawY(letter);
                                break;
                            case 'z':
                                drawZ(letter);
                                break;
                            // 8: nine rows made of a top bar, three side rows, a middle bar, three
                            // side rows and a bottom bar. A one-character fill uses " "+letter
                            // cells. Longer fills, including emoji that take two UTF-16 chars, use
                            // wider gaps.
                            case '8':
                                StringBuilder FLX88 = new StringBuilder();
                                // isNarrow needs a non-empty string. The earlier empty check
                                // guarantees that here.
                                boolean f88=isNarrow(letter);
                                // length() counts UTF-16 units, so most emoji have length 2 and
                                // take the else branch.
                                if(letter.length()<2) {

                                    for (int fa = 0; fa < 5; fa++) {

                                        if (fa > 0 && fa < 4) {
                                            FLX88.append(" ");
                                            FLX88.append(letter);
                                        } else {
                                            FLX88.append("  ");
                                        }
                                    }
                                    FLX88.append("\n");
                                    // Side rows fill columns 0 and 5 only. That is " X", four
                                    // 2-space gaps and " X", making a 12-char row for a one-char
                                    // fill.
                                    for (int fb = 0; fb < 3; fb++) {
                                        for (int gb = 0; gb < 6; gb++) {
                                            if (gb == 0 || gb == 5) {
                                                FLX88.append(" ");
                                                FLX88.append(letter);
                                            } else {
                                                FLX88.append("  ");
                                            }
                                        }
                                        FLX88.append("\n");
                                    }

                                    for (int fb = 0; fb < 5; fb++) {

                                        if (fb > 0 && fb < 4) {
                                            FLX88.append(" ");
                                            FLX88.append(letter);
                                        } else {
                                            FLX88.append("  ");
                                        }
                                    }
                                    FLX88.append("\n");

                                    for (int fa = 0; fa < 3; fa++) {

                                        for (int gb = 0; gb < 6; gb++) {
                                            if (gb == 0 || gb == 5) {
                                                FLX88.append(" ");
                                                FLX88.append(letter);
                                            } else {
                                                FLX88.append("  ");
                                            }
                                        }
                                        FLX88.append("\n");
                                    }
                                    for (int fa = 0; fa < 5; fa++) {

                                        if (fa > 0 && fa < 4) {
                                            FLX88.append(" ");
                                            FLX88.append(letter);
                                        } else {
                                            FLX88.append("  ");
                                        }
                                    }
                                }
                                else
                                {

                                    // The long-fill top bar puts the space after each letter, not
                                    // before, shifting the bar for wider fills.
                                    for (int fa = 0; fa < 5; fa++) {

                                        if (fa > 0 && fa < 4) {
                                            FLX88.append(letter);
                                            FLX88.append(" ");
                                        } else {
                                            FLX88.append("  ");
                                        }
                                    }
                                    FLX88.append("\n");
                                    // In long-fill side rows, the right stroke of a narrow fill
                                    // (see isNarrow) skips the 2-space pad. This keeps thin
                                    // letters from drifting right of the bars.
                                    for (int fb = 0; fb < 3; fb++) {
                                        for (int gb = 0; gb < 6; gb++) {
                                            if (gb == 0) {
                                                FLX88.append(letter).append("  ");
                                            } else if (gb == 5) {
                                                if (f88) {
                                                    FLX88.append(letter);
                                                } else {
                                                    FLX88.append("  ").append(letter);
                                                }
                                            } else {
                                                FLX88.append("  ");
                                            }
                                        }
                                        FLX88.append("\n");
                                    }
                                    for (int fb = 0; fb < 5; fb++) {

                                        if (fb > 0 && fb < 4) {
                                            FLX88.append(" ");
                                            FLX88.append(letter);
                                        } else {
                                            FLX88.append("  ");
                                        }
                                    }
                                    FLX88.append("\n");

                                    for (int fa = 0; fa < 3; fa++) {
                                        for (int gb = 0; gb < 6; gb++) {
                                            if (gb == 0) {
                                                FLX88.append(letter).append("  ");
                                            } else if (gb == 5) {
                                                if (f88) {
                                                    FLX88.append(letter);
                                                } else {
                                                    FLX88.append("  ").append(letter);
                                                }
                                            } else {
                                                FLX88.append("  ");
                                            }
                                        }
                                        FLX88.append("\n");
                                    }
                                    for (int fa = 0; fa < 5; fa++) {

                                        if (fa > 0 && fa < 4) {
                                            FLX88.append(" ");
                                            FLX88.append(letter);
                                        } else {
                                            FLX88.append("  ");
                                        }
                                    }
                                }
                                FLX88.append("\n");
                                rows.add(new LetterArt("8", FLX88.toString()));
                                break;
                            // 7: a 6x7 grid in both branches. The branches differ only in the
                            // empty-cell width: 3 spaces for a one-char fill, 4 for longer ones.
                            case '7':
                                StringBuilder FLX77 = new StringBuilder();
                                if(letter.length()<2)  {
                                    for (int p = 0; p < 6; p++) {
                                        for (int q = 0; q < 7; q++) {
                                            // Lit cells are columns 1 to 4 of the top row, columns
                                            // 3 to 5 of row 3, and column 4 on every row. Example:
                                            // row 3 lights q=3,4,5.
                                            if ((p == 0 && (q > 0 && q < 5)) || (p == 3 && (q < 6 && q > 2)) || q == 4) {
                                                FLX77.append(letter).append(" ");
                                            } else {
                                                FLX77.append("   ");
                                            }
                                        }
                                        FLX77.append("\n");
                                    }
                                }
                                else
                                {
                                    for (int p = 0; p < 6; p++) {
                                        for (int q = 0; q < 7; q++) {
                                            if ((p == 0 && (q > 0 && q < 5)) || (p == 3 && (q < 6 && q > 2)) || q == 4) {
                                                FLX77.append(letter).append(" ");
                                            } else {
                                                FLX77.append("    ");
                                            }
                                        }
                                        FLX77.append("\n");
                                    }
                                }
                                FLX77.append("\n");
                                rows.add(new LetterArt("7", FLX77.toString()));
                                break;
                            // 6: four rows of an upper part, a bar of four, three rows with both
                            // sides filled, and a closing bar. Narrow fills get extra spacing in
                            // the bars.
                            case '6':
                                StringBuilder FLX66 = new StringBuilder();
                                boolean f66=isNarrow(letter);
                                if(letter.length()<2) {
                                    // Row 0 writes the fill four times as the top bar. Rows 1 to 3
                                    // write one fill each as the left stroke. The q loop only acts
                                    // on row 0.
                                    for (int p = 0; p < 4; p++) {
                                        for (int q = 0; q < 4; q++) {
                                            if (p == 0) {
                                                if (f66) {
                                                    FLX66.append(" ").append(letter);
                                                } else {
                                                    FLX66.append(letter);
                                                }
                                            }
                                        }
                                        if (p == 0) {
                                            FLX66.append("\n");
                                        } else {
                                            FLX66.append(letter);
                                            FLX66.append("\n");

                                        }

                                    }
                                    // Iterations 0 to 3 write the fill and iteration 4 writes two
                                    // trailing spaces, giving a four-letter middle bar.
                                    for (int pb = 0; pb < 5; pb++) {
                                        if (pb >= 4) {
                                            FLX66.append("  ");
                                        } else {
                                            if (f66) {
                                                FLX66.append(" ").append(letter);
                                            } else {
                                                FLX66.append(letter);
                                            }
                                        }
                                    }
                                    FLX66.append("\n");
                                    // Side rows place the fill at columns 0 and 5 with no leading
                                    // space, using four 2-space gaps between them.
                                    for (int fb = 0; fb < 3; fb++) {
                                        for (int gb = 0; gb < 6; gb++) {
                                            if (gb == 0 || gb == 5) {
                                                FLX66.append(letter);
                                            } else {
                                                FLX66.append("  ");
                                            }
                                        }
                                        FLX66.append("\n");
                                    }
                                    for (int fa = 0; fa < 5; fa++) {

                                        if (fa > 0 && fa < 4) {
                                            if (f66) {
                                                FLX66.append(" ").append(letter);
                                            } else {
                                                FLX66.append(letter);
                                            }
                                        } else {
                                            FLX66.append("  ");
                                        }
                                    }
                                }
                                else
                                {
                                    // For long fills the top bar gets no narrow spacing, unlike
                                    // the one-char branch.
                                    for (int p = 0; p < 4; p++) {
                                        for (int q = 0; q < 4; q++) {
                                            if (p == 0) {

                                                FLX66.append(letter);
                                            }
                                        }
                                        if (p == 0) {
                                            FLX66.append("\n");
                                        } else {
                                            FLX66.append(letter);
                                            FLX66.append("\n");

                                        }

                                    }
                                    for (int pb = 0; pb < 5; pb++) {
                                        if (pb >= 4) {
                                            FLX66.append("  ");
                                        } else {
                                            if (f66) {
                                                FLX66.append(letter).append(" ");
                                            } else {
                                                FLX66.append(letter);
                                            }
                                        }
                                    }
                                    FLX66.append("\n");
                                    // Long-fill side rows pad the inside edges of both strokes.
                                    // That is letter+" " on the left and " "+letter on the right,
                                    // which separates wide glyphs from the gap.
                                    for (int fb = 0; fb < 3; fb++) {
                                        for (int gb = 0; gb < 6; gb++) {
                                            if (gb == 0) {
                                                FLX66.append(letter).append(" ");
                                            } else if (gb == 5) {
                                                FLX66.append(" ").append(letter);
                                            } else {
                                                FLX66.append("  ");
                                            }
                                        }
                                        FLX66.append("\n");
                                    }
                                    for (int fa = 0; fa < 5; fa++) {

                                        if (fa > 0 && fa < 4) {
                                            if (f66) {
                                                FLX66.append(letter).append(" ");
                                            } else {
                                                FLX66.append(letter);

                                            }

                                        } else {
                                            FLX66.append("  ");
                                        }
                                    }
                                }
                                FLX66.append("\n");
                                rows.add(new LetterArt("6", FLX66.toString()));
                                break;
                            // 5: a top bar, three rows of the left stroke, a middle bar, three
                            // rows of the right stroke, and a bottom bar of four.
                            case '5':
                                StringBuilder FLX55 = new StringBuilder();
                                boolean f55=isNarrow(letter);
                                // In the one-char branch, narrowness only changes the top bar. In
                                // the long-fill branch it picks a 3- or 4-space gap before the
                                // right stroke.
                                if(letter.length()<2) {
                                    for (int fa = 0; fa < 5; fa++) {
                                        if (fa == 0) {
                                            FLX55.append("  ");
                                        } else if (f55) {
                                            FLX55.append(letter).append(" ");
                                        } else {
                                            FLX55.append(letter);
                                        }
                                    }
                                    FLX55.append("\n");
                                    for (int ik = 0; ik < 3; ik++) {

                                        FLX55.append(" ").append(letter);
                                        FLX55.append("\n");
                                    }
                                    for (int u = 0; u < 4; u++) {
                                        if (u == 0) {
                                            FLX55.append("  ");
                                        } else {
                                            FLX55.append(letter).append(" ");
                                        }
                                    }
                                    FLX55.append("\n");
                                    for (int fb = 0; fb < 3; fb++) {
                                        // Columns 0 to 3 are gaps and column 4 holds the stroke,
                                        // so the right side sits 12 spaces in for a one-char fill.
                                        for (int gb = 0; gb < 5; gb++) {
                                            if (gb == 4) {
                                                FLX55.append(" ").append(letter);
                                            } else {
                                                FLX55.append("   ");
                                            }
                                        }
                                        FLX55.append("\n");
                                    }
                                    for (int fa = 0; fa < 4; fa++) {
                                        FLX55.append(letter).append(" ");
                                    }
                                }
                                else {
                                    // For long fills the top bar writes the fill without spaces
                                    // between repeats.
                                    for (int fa = 0; fa < 5; fa++) {
                                        if (fa == 0) {
                                            FLX55.append("  ");
                                        } else {
                                            FLX55.append(letter);
                                        }
                                    }
                                    FLX55.append("\n");
                                    for (int ik = 0; ik < 3; ik++) {

                                        FLX55.append(" ").append(letter);
                                        FLX55.append("\n");
                                    }
                                    for (int u = 0; u < 4; u++) {
                                        if (u == 0) {
                                            FLX55.append("  ");
                                        } else {
                                            FLX55.append(letter).append(" ");
                                        }
                                    }
                                    FLX55.append("\n");
                                    // Here the gap width depends on narrowness. Example: a narrow
                                    // two-char fill gets 4x3 = 12 spaces before the stroke, and
                                    // other fills get 4x4 = 16.
                                    for (int fb = 0; fb < 3; fb++) {
                                        for (int gb = 0; gb < 5; gb++) {
                                            if (gb == 4) {
                                                FLX55.append(" ").append(letter);
                                            } else {
                                                // The 3-space gap applies only to narrow fills.
                                                if(f55)
                                                {
                                                    FLX55.append("   ");
                                                }
                                                else
                                                {
                                                    FLX55.append("    ");
                                                }

                                            }
                                        }
                                        FLX55.append("\n");
                                    }
                                    for (int fa = 0; fa < 4; fa++) {
                                        FLX55.append(letter).append(" ");
                                    }
                                }
                                FLX55.append("\n");
                                rows.add(new LetterArt("5", FLX55.toString()));
                                break;
                            // 4: one-char fills draw six rows and longer fills draw seven. The
                            // long-fill version writes every cell as " "+letter or three spaces.
                            case '4':
                                StringBuilder FLX44 = new StringBuilder();
                                boolean f44=isNarrow(letter);
                                if(letter.length()<2) {
                                    for (int p = 0; p < 6; p++) {
                                        for (int q = 0; q < 6; q++) {
                                            // Narrow letters build the digit from left and right
                                            // cells. Any other letter lights the left stroke above
                                            // row 3, the whole of row 3 and the right column.
                                            if (f44) {
                                                if (p == 3) {
                                                    FLX44.append(letter).append(" ");
                                                }

                                                if (p >= 3 && (q == 0 || q == 5)) {
                                                    FLX44.append(letter);
                                                } else if (p < 3) {
                                                    FLX44.append("  ");
                                                }
                                                if (p <= 3 && (q == 5 )) {
                                                    FLX44.append(letter);
                                                } else if (p >= 3) {
                                                    FLX44.append("  ");
                                                }
                                            } else {
                                                // Example for row 0: only q=0 and q=5 are lit. Row 3
                                                // lights all six cells and forms the crossbar.
                                                if (p == 3 || q == 5 || (p < 3 && q == 0)) {
                                                    FLX44.append(letter);
                                                } else {
                                                    FLX44.append("  ");
                                                }
                                            }
                                        }
                                        FLX44.append("\n");
                                    }
                                }
                                else
                                {
                                    // The long-fill grid has one more row than the one-char grid,
                                    // which extends the stem below the bar.
                                    for (int p = 0; p < 7; p++) {
                                        for (int q = 0; q < 6; q++) {
                                            if(f44)
                                            {
                                                if (p == 3) {
                                                    FLX44.append(" ").append(letter);
                                                }
                                                if (p >= 3 && (q == 0 || q == 5)) {
                                                    FLX44.append(" ").append(letter);
                                                }
                                                else if (p < 3) {
                                                    FLX44.append("   ");
                                                }
                                                if (p <= 3 && (q == 5)) {
                                                    FLX44.append("  ").append(letter);
                                                }
                                                else if (p >= 3) {
                                                    FLX44.append("   ");
                                                }
                                            }
                                            else {
                                                if (p == 3 || q == 5 || (p < 3 && q == 0)) {
                                                    FLX44.append(" ").append(letter);
                                                } else {
                                                    FLX44.append("   ");
                                                }
                                            }
                                        }
                                        FLX44.append("\n");
                                    }
                                }
                                FLX44.append("\n");
                                rows.add(new LetterArt("4", FLX44.toString()));
                                break;
                            // 3: seven rows. Rows 0, 3 and 6 (p%3==0) are full bars of six fills,
                            // and the other rows fill only column 5.
                            case '3':
                                StringBuilder FLX33 = new StringBuilder();
                                if(letter.length()<2) {
                                    // The loop bound p<=6 gives seven rows, three of them bars.
                                    for (int p = 0; p <= 6; p++) {
                                        for (int q = 0; q < 6; q++) {
                                            // On bar rows narrow fills get a leading space per
                                            // cell, spreading thin characters to about the width
                                            // of the right stroke.
                                            if ((p % 3) == 0) {
                                                if (isNarrow(letter)) {
                                                    FLX33.append(" ").append(letter);
                                                } else {
                                                    FLX33.append(letter);
                                                }
                                            } else if ((p % 3) != 0 && q == 5) {
                                                FLX33.append(letter);
                                            } else {
                                                FLX33.append("  ");
                                            }
                                        }
                                        FLX33.append("\n");
                                    }
                                }
                                else
                                {
                                    // Long fills pad the right stroke with three spaces. They use
                                    // 3-space gaps for narrow fills and 4-space gaps otherwise.
                                    for (int p = 0; p <= 6; p++) {
                                        for (int q = 0; q < 6; q++) {
                                            if ((p % 3) == 0) {
                                                if (isNarrow(letter)) {
                                                    FLX33.append(" ").append(letter);
                                                } else {
                                                    FLX33.append(letter);
                                                }
                                            } else if ((p % 3) != 0 && q == 5) {
                                                FLX33.append("   ").append(letter);
                                            } else {

                                                if (isNarrow(letter)) {
                                                    FLX33.append("   ");
                                                } else {
                                                    FLX33.append("    ");
                                                }
                                            }
                                        }
                                        FLX33.append("\n");
                                    }
                                }
                                FLX33.append("\n");
                                rows.add(new LetterArt("3", FLX33.toString()));
                                break;
                            // 2: a top bar, three rows of the right stroke, a middle bar, three
                            // rows of the left stroke, and a bottom bar of four.
                            case '2':
                                StringBuilder FLX22 = new StringBuilder();
                                // The one-char top bar has four fills and the long-fill top bar
                                // has three. The right-stroke gaps are 3 or 4 spaces wide.
                                if(letter.length()<2) {
                                    for (int a = 0; a < 5; a++) {
                                        if (a == 0) {
                                            FLX22.append("  ");
                                        } else {
                                            FLX22.append(" ").append(letter);
                                        }
                                    }
                                    FLX22.append("\n");
                                    for (int p = 0; p < 3; p++) {
                                        for (int q = 0; q < 5; q++) {
                                            if (q == 4) {
                                                FLX22.append(" ").append(letter);

                                            } else {
                                                FLX22.append("   ");
                                            }
                                        }
                                        FLX22.append("\n");
                                    }
                                    for (int b = 0; b < 4; b++) {
                                        if (b == 0) {
                                            FLX22.append("  ");
                                        } else {
                                            FLX22.append(" ").append(letter);
                                        }
                                    }
                                    FLX22.append("\n");
                                    for (int kk = 0; kk < 3; kk++) {

                                        FLX22.append(" ").append(letter);
                                        FLX22.append("\n");
                                    }
                                    for (int u = 0; u < 4; u++) {
                                        FLX22.append(" ").append(letter);
                                    }

                                }
                                else {
                                    // The long-fill top bar is one fill shorter than the one-char
                                    // bar.
                                    for (int a = 0; a < 4; a++) {
                                        if (a == 0) {
                                            FLX22.append("  ");
                                        } else {
                                            FLX22.append(" ").append(letter);
                                        }
                                    }
                                    FLX22.append("\n");
                                    // Example: four 4-space gaps put the right stroke 16 spaces
                                    // in.
                                    for (int p = 0; p < 3; p++) {
                                        for (int q = 0; q < 5; q++) {
                                            if (q == 4) {
                                                FLX22.append(" ").append(letter);
                                            } else {
                                                FLX22.append("    ");
                                            }
                                        }
                                        FLX22.append("\n");
                                    }
                                    for (int b = 0; b < 4; b++) {
                                        if (b == 0) {
                                            FLX22.append("  ");
                                        } else {
                                            FLX22.append(" ").append(letter);
                                        }
                                    }
                                    FLX22.append("\n");
                                    for (int kk = 0; kk < 3; kk++) {

                                        FLX22.append(" ").append(letter);
                                        FLX22.append("\n");
                                    }
                                    for (int u = 0; u < 4; u++) {
                                        FLX22.append(" ").append(letter);
                                    }
                                }
                                FLX22.append("\n");
                                rows.add(new LetterArt("2", FLX22.toString()));
                                break;
                            // 1: six rows with the vertical stroke and a short diagonal flag at
                            // the top left, then a base line.
                            case '1':
                                StringBuilder FLX11 = new StringBuilder();
                                // One-char fills use 2-space gaps and a base of six. Longer fills
                                // use 3-space gaps and a base of five.
                                if(letter.length()<2) {
                                    for (int p = 0; p < 6; p++) {
                                        for (int q = 0; q < 6; q++) {
                                            // The stroke is written before the column-5 cell test.
                                            // Column 5 is not a flag cell, so each row ends with
                                            // the stroke followed by a gap.
                                            if (q == 5) {
                                                FLX11.append(letter);
                                            }
                                            // The flag cells are (0,4), (1,3) and (2,2), so the
                                            // flag steps down and left from the top of the stroke.
                                            if ((p == 0 && q == 4) || (p == 1 && q == 3) || (p == 2 && q == 2)) {
                                                FLX11.append(letter);
                                            } else {
                                                FLX11.append("  ");
                                            }
                                        }
                                        FLX11.append("\n");
                                    }
                                    FLX11.append("  ");
                                    // The base starts two spaces in and then writes six " "+letter
                                    // cells.
                                    for (int aa = 0; aa < 6; aa++) {

                                        FLX11.append(" ").append(letter);

                                    }
                                }
                                else
                                {
                                    for (int p = 0; p < 6; p++) {
                                        for (int q = 0; q < 6; q++) {
                                            if (q == 5) {
                                                FLX11.append(letter);
                                            }
                                            if ((p == 0 && q == 4) || (p == 1 && q == 3) || (p == 2 && q == 2)) {
                                                FLX11.append(letter);
                                            } else {
                                                FLX11.append("   ");
                                            }
                                        }
                                        FLX11.append("\n");
                                    }
                                    FLX11.append("  ");
                                    // The long-fill base writes five cells.
                                    for (int aa = 0; aa < 5; aa++) {

                                        FLX11.append(" ").append(letter);

                                    }
                                }
                                FLX11.append("\n");
                                rows.add(new LetterArt("1", FLX11.toString()));
                                break;
                            // Zero reuses the O drawer, so its entry is labeled "O", not "0".
                            case '0':
                                drawO(letter);
                                break;
                            // Nine has its own method and its label is "9".
                            case '9':
                                drawNine(letter);
                                break;
                            // Any other character, including space and punctuation, gets an entry
                            // whose label and art are both the character itself.
                            default:
                                rows.add(new LetterArt(""+ch,""+ch));
                                break;
                        }
                    }
                    // Builds the combined art from the per-character entries, each followed by one
                    // extra newline. It runs before the combined entry is added, so that entry
                    // does not include itself.
                    StringBuilder s= new StringBuilder();
                    for(LetterArt o:rows)
                    {
                        s.append(o.text).append("\n");
                    }
                    // Added last, so copy-all's scroll to rows.size()-1 lands on it.
                    rows.add(new LetterArt(inputText,s.toString()));
                    // A new layout manager and adapter are created on each generation. The adapter
                    // gets the rows list itself, and the next press clears it.
                    recyclerView.setHasFixedSize(true);
                    layoutManager=new SnappingLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new LetterArtAdapter(rows,RepeatedLettersActivity.this));

                    // Hides the soft keyboard after generating. If no view has focus,
                    // getCurrentFocus() returns null and the exception is caught, so generation
                    // still counts as finished.
                    try {
                        InputMethodManager in = (InputMethodManager) getSystemService(
                                INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(getCurrentFocus()
                                        .getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {

                        // The toast here has empty text.
                        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();

                    }

                }

            }
        });

    }

    /**
     * The toolbar home button closes the screen with RESULT_CANCELED. Every other item goes to the
     * base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // True when the letter is made of narrow characters (i, l, t, j); at most the first two are checked
    public final boolean isNarrow(String letter)
    {
        // With two or more chars, the first two must both be narrow and the rest are ignored.
        // Example: "il" is true, "ix" is false, "i" alone is true. Most emoji are surrogate pairs
        // that match none of the four, so they count as not narrow.
        if(letter.length()>1) {
            char m = letter.charAt(0);
            char n = letter.charAt(1);

            // The single | groups the 'l' and 't' tests before the ||s are applied. The result is
            // still true for any of i, l, t or j.
            boolean b1 = m == 'i' || m == 'l' | m == 't' || m == 'j';
            boolean b2 = n == 'i' || n == 'l' | n == 't' || n == 'j';
            return b1 && b2;
        }
        else
        {
            // This branch reads charAt(0), so the method needs a non-empty string. The generate
            // listener's empty check ensures this.
            char m = letter.charAt(0);
            boolean b1 = m == 'i' || m == 'l' | m == 't' || m == 'j';
            return b1;
        }
    }

    /**
     * Nine: a top bar, three rows with both sides, a middle bar, three rows with only the right
     * side, and a bottom bar. It adds one entry labeled "9".
     */
    public void drawNine(String letter) {
        StringBuilder FLX99 = new StringBuilder();
        boolean f99 = isNarrow(letter);
        // One-char fills use 2-space gaps. Longer fills use 3-space gaps in the upper loop and 3
        // or 4 spaces, by narrowness, before the lower right stroke.
        if(letter.length()<2) {
            for (int fa = 0; fa < 5; fa++) {

                if (fa > 0 && fa < 4) {
                    FLX99.append(" ").append(letter);
                } else {
                    FLX99.append("  ");
                }
            }
            FLX99.append("\n");
            for (int fb = 0; fb < 3; fb++) {
                for (int gb = 0; gb < 6; gb++) {
                    if (gb == 0 || gb == 5) {
                        FLX99.append(" ").append(letter);
                    } else {
                        FLX99.append("  ");
                    }
                }
                FLX99.append("\n");
            }
            // The middle bar skips only the first cell, so it runs to the right edge and joins the
            // right stroke.
            for (int fb = 0; fb < 5; fb++) {
                if (fb > 0) {
                    FLX99.append(" ").append(letter);
                } else {
                    FLX99.append("  ");
                }
            }
            FLX99.append("\n");
            // Columns 0 to 4 are gaps and column 5 holds the fill, so only the right stroke
            // continues below the bar.
            for (int fa = 0; fa < 3; fa++) {

                for (int gb = 0; gb < 6; gb++) {
                    if (gb == 5) {
                        FLX99.append(" ").append(letter);
                    } else {
                        FLX99.append("  ");
                    }
                }
                FLX99.append("\n");
            }
            for (int fa = 0; fa < 5; fa++) {
                if (fa > 0 && fa < 4) {
                    FLX99.append(" ").append(letter);
                } else {
                    FLX99.append("  ");
                }
            }
        }
        else
        {
            // The long-fill version's bottom bar, like its middle one, skips only the first cell
            // and is therefore longer than its top bar.
            for (int fa = 0; fa < 5; fa++) {

                if (fa > 0 && fa < 4) {
                    FLX99.append(" ").append(letter);
                } else {
                    FLX99.append("  ");
                }
            }
            FLX99.append("\n");
            for (int fb = 0; fb < 3; fb++) {
                for (int gb = 0; gb < 6; gb++) {
                    if (gb == 0 || gb == 5) {
                        FLX99.append(" ").append(letter);
                    } else {
                        FLX99.append("   ");
                    }
                }
                FLX99.append("\n");
            }
            for (int fb = 0; fb < 5; fb++) {
                if (fb > 0) {
                    FLX99.append(" ").append(letter);
                } else {
                    FLX99.append("  ");
                }
            }
            FLX99.append("\n");
            // Example: for a narrow fill, five 3-space gaps put the stroke 15 spaces in. Other
            // fills get five 4-space gaps, so 20.
            for (int fa = 0; fa < 3; fa++) {

                for (int gb = 0; gb < 6; gb++) {
                    if (gb == 5) {
                        FLX99.append(letter);
                    } else {
                        if (f99) {

                            FLX99.append("   ");
                        } else {

                            FLX99.append("    ");
                        }

                    }
                }
                FLX99.append("\n");
            }
            for (int fa = 0; fa < 5; fa++) {
                if (fa > 0) {
                    FLX99.append(" ").append(letter);
                } else {
                    FLX99.append("  ");
                }
            }
        }
        FLX99.append("\n");
        rows.add(new LetterArt("9",FLX99.toString()));
    }


    /**
     * B: two passes of seven rows each, written into one buffer. The first pass draws a D-shaped
     * outline, and the second adds a lower section with its own spacing rules. It adds one entry
     * labeled "B".
     */
    public void drawB(String letter)
    {
        StringBuilder FLXB = new StringBuilder();

        int n = 7;

        // First pass: lit cells use the same test as drawD. Each cell is followed by three spaces,
        // whether lit or not.
        for(int i=0;i<n;i++)
        {
            for(int j=0;j<4;j++)
            {

                // On row 0, an unlit cell also advances j by one, skipping the next column.
                // Example: at i=0, j=0 and j=1 are lit, and j=2 jumps j to 3 before the loop ends.
                if(j == 0 || j == i+1 || i+j == 7 || i*j == 9){
                    FLXB.append(letter);
                }else if(i < 1){
                    j = j + 1;
                }

                FLXB.append("   ");
            }
            FLXB.append("\n");
        }

        // Second pass: each iteration advances j by three, through two explicit steps plus the
        // loop's own. So only columns 0 and 3 are tested per row.
        for(int i=0;i<n;i++)
        {
            for(int j=0;j<4;j++){
                if(j==0 || j == i+1 || i+j == 7 || i*j == 9){
                    // Row 0 of this pass writes only padding. Together with the skipped newline
                    // below, its spaces are prepended to row 1.
                    if(i < 1){
                        FLXB.append("   ");
                        j = j + 1;
                        j = j + 1;
                    }else FLXB.append(letter).append("   ");
                }else if(i < 1){
                    FLXB.append("   ");
                    j = j + 1;
                    j = j + 1;
                }else FLXB.append("   ");
                // These two steps run on every iteration, regardless of which branch above ran.
                j = j + 1;
                j = j + 1;

                FLXB.append("   ");
            }
            // No newline after row 0, so the second pass adds six visible rows.
            if(i >= 1) FLXB.append("\n");
        }
        FLXB.append("\n");
        rows.add(new LetterArt("B", FLXB.toString()));
    }
    /**
     * F: seven rows of five cells. Row 0 is a full bar, row 3 fills columns 0 to 2, and column 0
     * runs down every row.
     */
    public void drawF(String letter) {
        StringBuilder FLXF = new StringBuilder();

        int n = 7;
        for(int i=0;i<n;i++)
        {
            for(int j=0;j<5;j++){
                // Lit cells write " "+letter but empty cells write one space, so empty spans are
                // narrower than the letters they sit beside.
                if(i == 0 || (i == 3 && j < 3) || j == 0){
                    FLXF.append(" ").append(letter);
                }else FLXF.append(" ");
            }
            FLXF.append("\n");
        }
        FLXF.append("\n");
        rows.add(new LetterArt("F", FLXF.toString()));
    }
    /**
     * E: seven rows. Rows 0, 3 and 6 (i%3==0) are full five-cell bars, and the rest fill only
     * column 0.
     */
    public void drawE(String letter)
    {
        StringBuilder FLXE = new StringBuilder();

        int n = 7;
        for(int i=0;i<n;i++)
        {
            for(int j=0;j<5;j++){
                // Empty cells are a single space, as in drawF.
                if(i%3 == 0 || j == 0){
                    FLXE.append(" ").append(letter);
                }else FLXE.append(" ");
            }
            FLXE.append("\n");
        }
        FLXE.append("\n");
        rows.add(new LetterArt("E", FLXE.toString()));
    }
    /**
     * D: seven rows of four cells, with the rounded side traced by three arithmetic conditions. It
     * adds one entry labeled "D".
     */
    public void drawD(String letter)
    {
        StringBuilder FLXD = new StringBuilder();

        int n = 7;
        for(int i=0;i<n;i++)
        {
            for(int j=0;j<4;j++){
                // Trace of the lit right-side cells by row: i=0 at j=1, i=1 at j=2, i=2 at j=3
                // (j==i+1), i=3 at j=3 (i*j==9), i=4 at j=3 (i+j==7), i=5 at j=2, i=6 at j=1.
                // Column 0 is lit on every row.
                if(j==0 || j == i+1 || i+j == 7 || i*j == 9){
                    FLXD.append(" ").append(letter);
                }else FLXD.append("    ");
            }
            FLXD.append("\n");
        }
        FLXD.append("\n");
        rows.add(new LetterArt("D", FLXD.toString()));
    }
    /**
     * Z: a top bar, six diagonal rows stepping from right to left, and a bottom bar of six.
     */
    public void drawZ(String letter)
    {
        StringBuilder FLXZ = new StringBuilder();
        // One-char fills get a top bar of six and 2-space diagonal indents. Longer fills get a top
        // bar of five and 3-space indents.
        if(letter.length()<2) {
            for (int i = 0; i < 6; i++) {
                FLXZ.append(" ").append(letter);

            }
            FLXZ.append("\n");
            // Row i writes 7-i indents before the fill. Example: row 0 gets 7x2 = 14 spaces and
            // row 5 gets 2x2 = 4, so the stroke moves left as it descends.
            for (int i = 0; i < 6; i++) {

                for (int j = 6; j >= i; j--) {
                    FLXZ.append("  ");
                }
                FLXZ.append(letter);

                FLXZ.append("\n");
            }
            for (int i = 0; i < 6; i++) {
                FLXZ.append(" ").append(letter);

            }
        }
        else
        {
            // The long-fill top bar has five cells while its bottom bar has six.
            for (int i = 0; i < 5; i++) {
                FLXZ.append(" ").append(letter);

            }
            FLXZ.append("\n");
            for (int i = 0; i < 6; i++) {

                for (int j = 6; j >= i; j--) {
                    FLXZ.append("   ");
                }
                FLXZ.append(letter);

                FLXZ.append("\n");
            }
            for (int i = 0; i < 6; i++) {
                FLXZ.append(" ").append(letter);

            }
        }
        FLXZ.append("\n");
        rows.add(new LetterArt("Z", FLXZ.toString()));
    }
    /**
     * Y: eight rows over nine columns. Two arms converge over rows 0 to 3, and a stem continues
     * below them.
     */
    public void drawY(String letter)
    {
        StringBuilder FLXY = new StringBuilder();
        int n = 1;
        int m = 8;
        // n marks the left arm and m the right arm. Each row lights column n, and also column m
        // while i<4.
        for(int i=0;i<8;i++) {

            for (int j = 0; j < 9; j++) {

                if (j == n || (j == m && i < 4)){
                    FLXY.append(letter);
                }else{
                    FLXY.append("  ");
                }
            }
            // After row 3, n stays at 5 for the rest of the rows, so rows 4 to 7 light column 5 as
            // the stem. The changes to m no longer show, because m is only drawn while i<4.
            if (i < 4){
                n = n + 1;
                m = m - 1;
            }else if (i <= 9){
                m = m + 1;
            }
            FLXY.append("\n");
        }FLXY.append("\n");
        rows.add(new LetterArt("Y", FLXY.toString()));
    }
    /**
     * X: six rows by six columns, with two diagonals that cross in the middle.
     */
    public void drawX(String letter)
    {
        StringBuilder FLXX = new StringBuilder();
        int n = 0;
        int m = 5;
        // n moves right from 0 and m moves left from 5. Row by row the lit pairs are (0,5), (1,4),
        // (2,3), (3,2), (4,1) and (5,0). n+m stays 5, which is odd, so the two never land on the
        // same column.
        for(int i=0;i<6;i++) {

            for (int j = 0; j < 6; j++) {

                if (j == n || j == m){
                    FLXX.append(letter);
                }else{
                    FLXX.append("  ");
                }
            }
            // Rows 0 to 4 step the pointers. The branch for i=5 runs after the last row is drawn,
            // so it changes nothing that is visible.
            if (i <= 4){
                n = n + 1;
                m = m - 1;
            }else if (i <= 5){
                n = n - 1;
                m = m + 1;
            }
            FLXX.append("\n");

        }FLXX.append("\n");
        rows.add(new LetterArt("X", FLXX.toString()));
    }
    /**
     * W: seven rows, each with four fills separated by three computed gaps. The outer gaps shrink
     * as the middle gap grows.
     */
    public void drawW(String letter)
    {
        StringBuilder FLXW = new StringBuilder();
        int n =6;
        // The bound i<=n gives rows 0 to 6.
        for(int i=0;i<=n;i++) {
            FLXW.append(letter);

            // The outer gaps are 6-i single spaces. Example: 6 spaces on row 0, 3 on row 3, none
            // on row 6.
            for (int j = n-1; j >= i; j--) {

                FLXW.append(" ");
            }
            FLXW.append(letter);


            // The middle gap is i double spaces, so it is empty on row 0 and 12 spaces on row 6,
            // splitting the two inner fills apart.
            for (int j = 1; j <= i; j++) {

                FLXW.append("  ");
            }
            FLXW.append(letter);



            for (int j = n-1; j >= i; j--) {

                FLXW.append(" ");
            }

            FLXW.append(letter);
            FLXW.append("\n");

        }FLXW.append("\n");
        rows.add(new LetterArt("W", FLXW.toString()));
    }
    /**
     * V: five rows with both sides filled, then two rows that step inward to the point.
     */
    public void drawV(String letter)
    {
        StringBuilder FLXV = new StringBuilder();
        for(int i=0;i<5;i++) {
            for (int j = 0; j < 7; j++) {
                if(j == 0 || j == 6){
                    FLXV.append(" ").append(letter);
                }else{
                    FLXV.append("  ");
                }
            }
            FLXV.append("\n");
        }
        // Each of the six iterations writes two spaces, and iterations 1 and 4 first write "
        // "+letter. The result is two fills about 6 cells apart.
        for(int i=0;i<6;i++) {
            if(i == 1 || i == 4){
                FLXV.append(" ").append(letter);
            }
            FLXV.append("  ");
        }
        FLXV.append("\n");
        for(int i=0;i<6;i++)
        {
            if(i == 2 || i == 3){
                FLXV.append(" ").append(letter);
            }
            FLXV.append("  ");
        }
        FLXV.append("\n");
        rows.add(new LetterArt("V",FLXV.toString()));
    }
    /**
     * U: five rows with columns 0 and 6 filled, then a bottom row of four fills between blanks.
     */
    public void drawU(String letter)
    {
        StringBuilder FLXU = new StringBuilder();
        for(int i=0;i<5;i++) {
            for (int j = 0; j < 7; j++) {
                if(j == 0 || j == 6){
                    FLXU.append(letter).append("   ");
                }else{
                    FLXU.append("  ");
                }
            }
            FLXU.append("\n");
        }

        // Iterations 0 and 5 write blanks and iterations 1 to 4 write the fill, giving the curved
        // bottom.
        for(int i=0;i<6;i++)
        {
            if(i == 0 || i == 5){
                FLXU.append("  ");
            }else{
                FLXU.append(letter).append(" ");
            }
        }
        FLXU.append("\n");
        rows.add(new LetterArt("U", FLXU.toString()));
    }
    /**
     * T: a top bar of six fills, then five rows of the stem.
     */
    public void drawT(String letter)
    {
        StringBuilder FLXT = new StringBuilder();

        for(int f=0;f<6;f++){
            FLXT.append(" ").append(letter);

        }
        FLXT.append("\n");
        // Each stem row writes four 2-space gaps and then " "+letter with the newline, so the stem
        // sits 9 spaces in.
        for(int i=0;i<5;i++)
        {
            for(int j=0;j<5;j++){
                if(j < 4){
                    FLXT.append("  ");
                }else FLXT.append(" ").append(letter).append("\n");
            }
        }
        FLXT.append("\n");
        rows.add(new LetterArt("T", FLXT.toString()));
    }
    /**
     * S: a top bar, three rows of the left stroke, a middle bar, three rows of the right stroke,
     * and a bottom bar of three.
     */
    public void drawS(String letter) {
        StringBuilder FLXS = new StringBuilder();
        for(int f=0;f<4;f++){
            if(f == 0){
                FLXS.append("  ");
            }else FLXS.append(letter).append(" ");
        }
        FLXS.append("\n");
        for(int f=0;f<3;f++)
        {
            FLXS.append(letter).append(" ").append("\n");
        }
        for(int f=0;f<4;f++){
            if(f == 0){
                FLXS.append("  ");
            }else FLXS.append(letter).append(" ");
        }
        FLXS.append("\n");
        // Four 3-space gaps come before the fill, so the right stroke starts 12 spaces in.
        for(int f=0;f<3;f++) {
            for (int gg = 0; gg < 5; gg++) {
                if(gg == 4){
                    FLXS.append(letter).append("  ");
                }else FLXS.append("   ");

            }
            FLXS.append("\n");
        }
        // The bottom bar starts at the left edge with three fills. The top and middle bars instead
        // start with a 2-space blank.
        for(int f=0;f<3;f++)
        {
            FLXS.append(letter).append(" ");
        }
        FLXS.append("\n");
        rows.add(new LetterArt("S", FLXS.toString()));
    }
    /**
     * R: a top bar, four side rows, a bar closing the bowl, and five leg rows with a diagonal. The
     * two branches differ only in the gap width of the side rows.
     */
    public void drawR(String letter)
    {
        StringBuilder FLXR = new StringBuilder();

        // One-char fills use 2-space gaps in the side rows and longer fills use 3-space gaps. The
        // leg rows are the same in both.
        if(letter.length()<2) {
            for (int f = 0; f < 5; f++) {
                if (f > 0 && f < 4) {
                    FLXR.append(" ").append(letter);
                } else {
                    FLXR.append("  ");
                }
            }
            FLXR.append("\n");
            for (int f = 0; f < 4; f++) {

                for (int gg = 0; gg < 6; gg++) {
                    if (gg == 0 || gg == 5) {
                        FLXR.append(" ").append(letter);
                    } else {
                        FLXR.append("  ");
                    }
                }
                FLXR.append("\n");
            }
            for (int f = 0; f < 5; f++) {
                if (f < 4) {
                    FLXR.append(" ").append(letter);
                }

            }
            FLXR.append("\n");
            // Leg rows: column 0 writes the stem, the diagonal cell (f==gg) writes another fill,
            // and the other columns below 5 write 3-space gaps. Example: f=2 gives stem, gap, gap,
            // fill, gap, gap.
            for (int f = 0; f < 5; f++) {

                for (int gg = 0; gg < 6; gg++) {
                    if (gg == 0) {
                        FLXR.append(" ").append(letter);
                    }
                    // When f=0, the diagonal cell is column 0, so the first leg row begins with
                    // two fills side by side.
                    if ((f == 0 && gg == 0) ||
                            (f == 1 && gg == 1) ||
                            (f == 2 && gg == 2) ||
                            (f == 3 && gg == 3) ||
                            (f == 4 && gg == 4)) {
                        FLXR.append(" ").append(letter);
                    }
                    // Column 5 and the diagonal cell write no gap. So each leg row has one gap
                    // fewer than its number of columns, and the diagonal replaces a gap.
                    if (gg == 5 || ((f == 0 && gg == 0) ||
                            (f == 1 && gg == 1) ||
                            (f == 3 && gg == 3) ||
                            (f == 2 && gg == 2) ||
                            (f == 4 && gg == 4))) {
                    } else {
                        FLXR.append("   ");
                    }
                }
                FLXR.append("\n");
            }
        }
        else
        {
            // The long-fill branch matches the one above except for the 3-space gaps in the side
            // rows.
            for (int f = 0; f < 5; f++) {
                if (f > 0 && f < 4) {
                    FLXR.append(" ").append(letter);
                } else {
                    FLXR.append("  ");
                }
            }
            FLXR.append("\n");
            for (int f = 0; f < 4; f++) {

                for (int gg = 0; gg < 6; gg++) {
                    if (gg == 0 || gg == 5) {
                        FLXR.append(" ").append(letter);
                    } else {
                        FLXR.append("   ");
                    }
                }
                FLXR.append("\n");
            }
            for (int f = 0; f < 5; f++) {
                if (f < 4) {
                    FLXR.append(" ").append(letter);
                }

            }
            FLXR.append("\n");
            for (int f = 0; f < 5; f++) {

                for (int gg = 0; gg < 6; gg++) {
                    if (gg == 0) {
                        FLXR.append(" ").append(letter);
                    }
                    if ((f == 0 && gg == 0) ||
                            (f == 1 && gg == 1) ||
                            (f == 2 && gg == 2) ||
                            (f == 3 && gg == 3) ||
                            (f == 4 && gg == 4)) {
                        FLXR.append(" ").append(letter);
                    }
                    if (gg == 5 || ((f == 0 && gg == 0) ||
                            (f == 1 && gg == 1) ||
                            (f == 3 && gg == 3) ||
                            (f == 2 && gg == 2) ||
                            (f == 4 && gg == 4))) {
                    } else {
                        FLXR.append("   ");
                    }
                }
                FLXR.append("\n");
            }
        }
        FLXR.append("\n");
        rows.add(new LetterArt("R", FLXR.toString()));



    }
    /**
     * Q: the top of the ring, six rows with both sides and a two-cell tail inside, a bottom bar of
     * five, and two tail rows stepping right.
     */
    public void drawQ(String letter)
    {
        StringBuilder FLXQ = new StringBuilder();
        for(int i=0;i<6;i++)
        {
            if(i>0 && i<5){
                FLXQ.append(" ").append(letter);
            }else FLXQ.append("  ");
        }
        FLXQ.append("\n");
        // Side cells sit at columns 0 and 6. The inner tail cells (4,3) and (5,4) replace a gap
        // with the fill.
        for(int i=0;i<6;i++){
            for(int j=0;j<7;j++){
                // Longer fills skip the leading space, so a wide tail character takes about the
                // room of the 3-space gap it replaces.
                if((i == 4 && j == 3) || (i == 5 && j == 4)){
                    if(letter.length()>1)
                    {
                        FLXQ.append(letter);
                    }
                    else
                    {
                        FLXQ.append(" ").append(letter);
                    }
                }
                // The tail columns 3 and 4 are never 0 or 6, so a tail cell writes no gap after
                // its fill.
                if(j==0 || j == 6 ){
                    FLXQ.append(" ").append(letter);
                }else if(!((i == 4 && j == 3) || (i == 5 && j == 4))){
                    FLXQ.append("   ");
                }
            }
            FLXQ.append("\n");
        }
        for(int i=0;i<6;i++){
            if(i>0){
                FLXQ.append(" ").append(letter);
            }else FLXQ.append("  ");
        }
        FLXQ.append("\n");
        // Only two of the 27 cells write a fill, each followed by a newline, so two tail rows step
        // one column right. The blank from column 8 of the first pass lands at the start of the
        // second line, and the third pass writes only blanks.
        for(int i=0;i<3;i++){
            for(int j=0;j<9;j++){
                // Longer fills get one extra pad space so the tail lines up with their wider
                // cells.
                if((i == 0 && j == 7) || (i == 1 && j == 8) ){
                    if(letter.length()>1) FLXQ.append("     ").append(letter);
                    else FLXQ.append("    ").append(letter);

                    FLXQ.append("\n");
                }else FLXQ.append("  ");
            }
        }
        FLXQ.append("\n");
        rows.add(new LetterArt("Q", FLXQ.toString()));
    }
    /**
     * P: the top of the bowl, four side rows, a closing bar of four, and four rows of the stem. It
     * adds one entry labeled "P".
     */
    public void drawP(String letter)
    {
        StringBuilder FLXP = new StringBuilder();
        boolean f=isNarrow(letter);

        // In the one-char branch the right side has no leading space, and the inner gaps are 2
        // spaces for narrow fills and 3 otherwise.
        if(letter.length()<2) {
            for (int f1 = 0; f1 < 5; f1++) {

                if (f1 > 0 && f1 < 4) {
                    FLXP.append(" ").append(letter);
                } else {
                    FLXP.append("  ");
                }


            }
            FLXP.append("\n");
            // Example for a wide fill: " X", four 3-space gaps, then "X".
            for (int f2 = 0; f2 < 4; f2++) {

                for (int gg = 0; gg < 6; gg++) {
                    if (gg == 0) {
                        FLXP.append(" ").append(letter);
                    } else if (gg == 5) {
                        FLXP.append(letter);
                    } else {
                        if (f) {
                            FLXP.append("  ");
                        } else {
                            FLXP.append("   ");

                        }
                    }
                }
                FLXP.append("\n");
            }

            for (int ik = 0; ik < 4; ik++) {
                FLXP.append(" ").append(letter);
            }
            FLXP.append("\n");
            for (int u = 0; u < 4; u++) {
                FLXP.append(" ").append(letter);
                FLXP.append("\n");
            }
        }
        else
        {

            for (int f1 = 0; f1 < 5; f1++) {

                if (f1 > 0 && f1 < 4) {
                    FLXP.append(" ").append(letter);
                } else {
                    FLXP.append("  ");
                }


            }
            FLXP.append("\n");
            // Every iteration ends with three spaces, including after the side fills. For narrow
            // fills, each inner " " also skips the next column, so the row writes fewer gaps.
            for (int f2 = 0; f2 < 4; f2++) {

                for (int gg = 0; gg < 6; gg++) {
                    if (gg == 0 || gg == 5) {
                        FLXP.append(" ").append(letter);
                    } else {
                        // Trace for a narrow long fill: gg=0 writes the fill, gg=1 writes " " and
                        // jumps to 2, then gg=3 writes " " and jumps to 4, and gg=5 writes the
                        // fill.
                        if (f) {
                            FLXP.append(" ");
                            gg = gg + 1;
                        }
                    }
                    FLXP.append("   ");
                }
                FLXP.append("\n");
            }

            for (int ik = 0; ik < 4; ik++) {
                FLXP.append(" ").append(letter);
            }
            FLXP.append("\n");
            for (int u = 0; u < 4; u++) {
                FLXP.append(" ").append(letter);
                FLXP.append("\n");
            }
        }
        FLXP.append("\n");
        rows.add(new LetterArt("P", FLXP.toString()));
    }
    /**
     * O: the top of the ring, six rows with columns 0 and 5 filled, and a matching bottom. It is
     * also used for the digit 0, with the label "O".
     */
    public void drawO(String letter)
    {
        StringBuilder FLXO = new StringBuilder();

        for(int i=0;i<5;i++)
        {
            if(i>0 && i<4){
                FLXO.append(" ").append(letter);
            }else FLXO.append("  ");
        }
        FLXO.append("\n");

        // Six side rows of " X", four 2-space gaps and " X", making each row 12 chars for a
        // one-char fill.
        for(int i=0;i<6;i++){
            for(int j=0;j<6;j++){
                if(j == 0 || j == 5){
                    FLXO.append(" ").append(letter);
                }else{
                    FLXO.append("  ");
                }
            }
            FLXO.append("\n");
        }
        for(int i=0;i<5;i++)
        {
            if(i>0 && i<4){
                FLXO.append(" ").append(letter);
            }else FLXO.append("  ");
        }
        FLXO.append("\n");
        rows.add(new LetterArt("O", FLXO.toString()));
    }
    /**
     * N: five rows with a left stroke, a right stroke, and a diagonal from top left to bottom
     * right.
     */
    public void drawN(String letter)
    {
        StringBuilder FLXN = new StringBuilder();
        for(int i=0;i<5;i++){
            for(int j=0;j<6;j++){
                if(j == 0) {
                    FLXN.append(letter);
                }
                // The diagonal cell is column i on row i. Example: on row 2 it is column 2, so the
                // row reads stem, gap, gap, fill, gap, gap, stem.
                if((i == 0 && j == 0) || (i == 1 && j == 1) || (i == 2 && j == 2) || (i == 3 && j == 3)
                        || (i == 4 && j == 4)) {
                    FLXN.append(letter);
                }
                // Column 5 writes the right stroke instead of a gap. A diagonal cell writes no
                // gap, so on row 0 the stem and the diagonal fill sit side by side.
                if(j == 5) {
                    FLXN.append(letter);
                } else if(!((i == 0 && j == 0) || (i == 1 && j == 1) || (i == 3 && j == 3) || (i == 2 && j == 2)
                        || (i == 4 && j == 4))) {
                    FLXN.append("   ");
                }
            }
            FLXN.append("\n");
        }
        FLXN.append("\n");
        rows.add(new LetterArt("N", FLXN.toString()));
    }
    /**
     * M: six rows over eight columns in the one-char branch. The long-fill branch lays out its
     * cells by a different rule.
     */
    public void drawM(String letter)
    {
        StringBuilder FLXM = new StringBuilder();

        if(letter.length()<2) {

            for (int i = 0; i < 6; i++) {

                for (int j = 0; j <= 7; j++) {
                    // Lit cells are columns 0 and 6, plus the two diagonals j==i and i+j==6 on
                    // rows 0 to 3. Example: row 1 lights 0, 1, 5 and 6, and row 3 lights 0, 3 and
                    // 6.
                    if (j == 0 || j == 6 || ((i + j == 6 || i == j) && i < 4)) {
                        FLXM.append(letter).append(" ");
                    } else {
                        FLXM.append("   ");
                    }
                }
                FLXM.append("\n");
            }
        }
        else
        {
            // Long fills: every iteration ends with the fill. A blank cell first writes six spaces
            // and also consumes the next column through j++, so blank runs take fewer iterations.
            for (int i = 0; i < 6; i++) {

                for (int j = 0; j <= 7; j++) {
                    // Example for row 0: j=0 writes the fill. Then j=1, 3, 5 and 7 are blank, and
                    // each writes six spaces, skips one column and writes the fill.
                    if (j != 0 && j != 6 && ((i + j != 6 && i != j) || i >= 4)) {
                        if ((i + j != 6 && i != j) || i >= 4) {
                            FLXM.append("   ");
                            FLXM.append("   ");
                        } else {
                            FLXM.append("   ");
                            FLXM.append("  ");
                        }
                        j++;
                    }
                    FLXM.append(letter);
                    FLXM.append(" ");
                }
                FLXM.append("\n");
            }
        }
        FLXM.append("\n");
        rows.add(new LetterArt("M", FLXM.toString()));
    }
    /**
     * L: four rows of the stem with no leading space, then a bottom bar of four " "+letter cells.
     */
    public void drawL(String letter)
    {
        StringBuilder FLXL = new StringBuilder();
        for(int i=0;i<4;i++){
            FLXL.append(letter).append("\n");
        }
        for(int i=0;i<4;i++){
            FLXL.append(" ").append(letter);
        }
        FLXL.append("\n");
        rows.add(new LetterArt("L", FLXL.toString()));
    }
    /**
     * K: four rows of the upper arm closing in on the stem, then three rows of the lower arm
     * moving away from it.
     */
    public void drawK(String letter)
    {
        StringBuilder FLXK = new StringBuilder();

        int j =0;
        int k=3;
        // k starts at 3 and drops by one at each hit, which happens once per row. So the arm sits
        // at columns 3, 2, 1, 0 on rows 0 to 3.
        for(int i=0;i<4;i++)
        {
            for(int l=0;l<4;l++)
            {
                if(l==0){
                    FLXK.append(letter);
                }
                // On row 3, k is 0, so column 0 writes the stem and then the arm, two fills side
                // by side.
                if(l==k){
                    FLXK.append(letter);
                    k--;
                }else{
                    FLXK.append("   ");
                }
            }
            FLXK.append("\n");

        }
        // j counts the rows of this loop. Row 0 writes nothing, not even a newline, and rows 1 to
        // 3 put the arm at column j.
        for(int i=0;i<4;i++){

            for(int l=0;l<4;l++){

                // The empty branch skips the first row so the lower arm does not repeat the join
                // point drawn by the upper loop.
                if(j==0){
                }
                else{
                    if(l==0){
                        FLXK.append(letter);
                    }
                    if(l==j){
                        FLXK.append(letter);
                    }else FLXK.append("   ");
                }
            }
            if(j!=0) FLXK.append("\n");
            j++;
        }
        FLXK.append("\n");
        rows.add(new LetterArt("K", FLXK.toString()));
    }
    /**
     * J: a top bar, then five rows with the stem in column 3, and a hook that steps right across
     * rows 2 to 4.
     */
    public void drawJ(String letter)
    {
        StringBuilder FLXJ = new StringBuilder();

        // Longer fills get a top bar of five and 4-space gaps. One-char fills get a top bar of six
        // and 3-space gaps.
        if(letter.length()>1) {
            for (int i = 0; i < 5; i++) {
                FLXJ.append(" ").append(letter);

            }
            FLXJ.append("\n");
            for (int i = 0; i < 5; i++) {

                // Column 3 writes the stem and ends the row. The hook cells are (2,0), (3,1) and
                // (4,2).
                for (int j = 0; j < 4; j++) {
                    if (j >= 3) {
                        FLXJ.append(" ").append(letter);
                        FLXJ.append("\n");
                    } else {
                        boolean b1 = i == 2 && (j == 0);
                        boolean b2 = i == 3 && (j == 1);
                        boolean b3 = i == 4 && (j == 2);
                        if (b1 || (b2) || (b3)) {
                            FLXJ.append(" ").append(letter);

                        } else {
                            FLXJ.append("   ").append(" ");
                        }
                    }
                }
            }
        }
        else
        {
            // One-char fills use a top bar of six cells.
            for (int i = 0; i < 6; i++) {
                FLXJ.append(" ").append(letter);

            }
            FLXJ.append("\n");
            for (int i = 0; i < 5; i++) {

                for (int j = 0; j < 4; j++) {
                    if (j >= 3) {
                        FLXJ.append(" ").append(letter);
                        FLXJ.append("\n");
                    } else {
                        boolean b1 = i == 2 && (j == 0);
                        boolean b2 = i == 3 && (j == 1);
                        boolean b3 = i == 4 && (j == 2);
                        if (b1 || (b2) || (b3)) {
                            FLXJ.append(" ").append(letter);

                        } else FLXJ.append("  ").append(" ");
                    }
                }
            }
        }
        FLXJ.append("\n");
        rows.add(new LetterArt("J", FLXJ.toString()));
    }
    /**
     * I: a top bar of five, five rows of a centered stem, and a bottom bar of five.
     */
    public void drawI(String letter) {
        StringBuilder FLXI = new StringBuilder();
        // The wider 4-space stem offset applies only to fills longer than one char whose first
        // char is not i, l or f. Example: a single "x" or the pair "ll" both get 2-space gaps.
        if(letter.length()>1 && (!(letter.charAt(0)=='i' || letter.charAt(0)=='l'|| letter.charAt(0)=='f')))
        {
            for (int a = 0; a < 5; a++) {

                FLXI.append(" ").append(letter);
            }
            FLXI.append("\n");
            for (int b = 0; b < 5; b++) {
                for (int c = 0; c < 4; c++) {
                    if (c < 3) {
                        FLXI.append("    ");

                    } else FLXI.append(letter).append("\n");
                }
            }
            for (int d = 0; d < 5; d++) {

                FLXI.append(" ").append(letter);
            }
        }
        else
        {
            for (int q = 0; q < 5; q++) {

                FLXI.append(" ").append(letter);
            }
            FLXI.append("\n");
            for (int a = 0; a < 5; a++) {
                for (int b = 0; b < 4; b++) {
                    if (b < 3) {
                        FLXI.append("  ");

                    } else FLXI.append(letter).append("\n");
                }
            }
            for (int p = 0; p < 5; p++) {
                FLXI.append(" ").append(letter);

            }

        }
        FLXI.append("\n");

        rows.add(new LetterArt("I", FLXI.toString()));
    }
    /**
     * H: seven rows. Each row writes the left stroke, two middle cells and the right stroke, and
     * row 3 fills the middle cells to form the crossbar.
     */
    public void drawH(String letter)
    {
        StringBuilder FLXH = new StringBuilder();
        for(int i=0;i<7;i++)
        {
            if(i<4) FLXH.append(letter);
            else FLXH.append(letter);
            for(int j=1;j<3;j++)
            {
                // Off the crossbar each middle cell is four spaces. On row 3 it is " "+letter, so
                // the crossbar row reads as four fills.
                if(i!=3) FLXH.append("    ");
                else FLXH.append(" ").append(letter);
            }
            if(i<4) FLXH.append(" ").append(letter);
            else FLXH.append(" ").append(letter);

            FLXH.append("\n");

        }
        FLXH.append("\n");
        rows.add(new LetterArt("H", FLXH.toString()));
    }
    /**
     * G: a 7x7 grid of " "+letter or 3-space cells, with the lit cells chosen by a single compound
     * test.
     */
    public void drawG(String letter)
    {
        StringBuilder FLXG = new StringBuilder();
        for(int i=0;i<7;i++){
            for(int j=0;j<7;j++){
                // Lit cells are column 1 on rows 1 to 5, columns 2 to 4 on rows 0 and 6, columns 3
                // to 5 on row 3, and column 5 on rows 3 to 5. Example: row 4 lights columns 1 and
                // 5.
                if((j == 1 && (i != 0 && i != 6)) ||
                        ((i == 0 || i == 6) && (j > 1 && j < 5))
                        || (i == 3 && (j > 2 && j < 6)) ||
                        (j == 5 && i != 0 && i >= 3 && i != 6))
                {
                    FLXG.append(" " + letter);
                }
                else FLXG.append("   ");

            }
            FLXG.append("\n");
        }

        FLXG.append("\n");
        rows.add(new LetterArt("G", FLXG.toString()));
    }

}
