/*
 * Finds the text segment after or before a caret in the text from n(), using breakIterator. Mode 0
 * returns the span between neighbouring boundaries; other modes return a span only when it forms a
 * whole word, judged by isWordChar. i searches forward and t backward, each returning m(start,
 * end) or null. breakIterator must be set before setSource, i or t: with it null they call b36.e0
 * with "impl" and then throw.
 */
package unnamed;

import java.text.BreakIterator;

// mode 0 steps by break boundaries, any other mode by words
public final class TextBoundaryIterator extends o6 {
    public static TextBoundaryIterator CHARACTER_ITERATOR;
    public static TextBoundaryIterator WORD_ITERATOR;
    public BreakIterator breakIterator;
    /**
     * Chooses the branch in setSource, i and t: 0 for plain boundaries, any other value for words.
     */
    public final int mode;

    public TextBoundaryIterator(int index) {
        super();
        this.mode = index;
    }

    /**
     * True when index follows a word character and is the text end or precedes a non-word
     * character; e.g. in "ab c", index 2 is a word end and index 1 is not.
     */
    public boolean isWordEnd(int index) {
        if (index <= 0 || !isWordChar(index - 1) || (index != n().length() && isWordChar(index))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Out-of-range indexes count as non-word, so callers can probe index - 1 and the text end
     * without their own bounds checks.
     */
    public boolean isWordChar(int index) {
        if (index < 0 || index >= n().length()) {
            return false;
        } else {
            return Character.isLetterOrDigit(n().codePointAt(index));
        }
    }

    /**
     * Both mode branches store the string in a and reset breakIterator's text to it.
     */
    public final void setSource(String str) {
        switch (mode) {
            case 0:
                this.a = str;
                BreakIterator breakIterator = this.breakIterator;
                if (breakIterator != null) {
                    breakIterator.setText(str);
                    return;
                } else {
                    b36.e0("impl");
                    throw null;
                }

            default:
                this.a = str;
                BreakIterator bi = this.breakIterator;
                if (bi != null) {
                    bi.setText(str);
                    return;
                } else {
                    b36.e0("impl");
                    throw null;
                }
        }
    }

    @Override
    public final int[] i(int caret) {
        int i = this.mode;
        int[] iArr = null;
        switch (i) {
            case 0:
                int len = n().length();
                // Empty text or a caret at or past the end has no following segment; a negative
                // caret is clamped to 0.
                if (len <= 0 || caret >= len) {
                    return null;
                }
                if (caret < 0) {
                    caret = 0;
                }
                // Moves caret to the next boundary unless it already sits on one, then returns
                // [caret, following boundary]; e.g. with boundaries 0, 3, 5 and caret 1, caret
                // moves to 3 and m(3, 5) is returned. If the boundary reached is the text end,
                // following gives -1 and the result is null.
                while (true) {
                    BreakIterator breakIterator = this.breakIterator;
                    if (breakIterator != null) {
                        if (breakIterator.isBoundary(caret)) {
                            BreakIterator breakIterator2 = this.breakIterator;
                            if (breakIterator2 != null) {
                                int next = breakIterator2.following(caret);
                                if (next != -1) {
                                    iArr = m(caret, next);
                                }
                                return iArr;
                            }
                            b36.e0("impl");
                            throw null;
                        } else {
                            BreakIterator breakIterator3 = this.breakIterator;
                            if (breakIterator3 != null) {
                                caret = breakIterator3.following(caret);
                                if (caret == -1) {
                                    return null;
                                }
                            } else {
                                b36.e0("impl");
                                throw null;
                            }
                        }
                    } else {
                        b36.e0("impl");
                        throw null;
                    }
                }
            default:
                if (n().length() > 0 && caret < n().length()) {
                    if (caret < 0) {
                        caret = 0;
                    }
                    // Skips forward boundary by boundary until caret is on a word character; the
                    // condition reduces to !isWordChar(caret), as its second clause always holds
                    // when the first does.
                    while (!isWordChar(caret) && (!isWordChar(caret) || (caret != 0 && isWordChar(caret - 1)))) {
                        BreakIterator breakIterator4 = this.breakIterator;
                        if (breakIterator4 != null) {
                            caret = breakIterator4.following(caret);
                            if (caret == -1) {
                                return null;
                            }
                        } else {
                            b36.e0("impl");
                            throw null;
                        }
                    }
                    BreakIterator breakIterator5 = this.breakIterator;
                    if (breakIterator5 != null) {
                        // Returned only if the next boundary ends a word; e.g. in "hi there" with
                        // boundaries 0, 2, 3, 8 and caret 2, caret skips to 3, 8 is a word end,
                        // and m(3, 8) is returned.
                        int next2 = breakIterator5.following(caret);
                        if (next2 != -1 && isWordEnd(next2)) {
                            iArr = m(caret, next2);
                        }
                        return iArr;
                    }
                    b36.e0("impl");
                    throw null;
                }
                // Empty text or a caret at or past the end falls through to the final null.
                break;
        }
        return null;
    }

    @Override
    public final int[] t(int caret) {
        int i = this.mode;
        int[] iArr = null;
        switch (i) {
            case 0:
                int len = n().length();
                // A caret at or before the start has no preceding segment; a caret past the end is
                // clamped to the length.
                if (len <= 0 || caret <= 0) {
                    return null;
                }
                if (caret > len) {
                    caret = len;
                }
                // Moves caret back to the nearest boundary unless it already sits on one, then
                // returns [previous boundary, caret]; e.g. with boundaries 0, 3, 5 and caret 4,
                // caret moves to 3 and m(0, 3) is returned. Reaching 0 gives -1 from preceding and
                // a null result.
                while (true) {
                    BreakIterator breakIterator = this.breakIterator;
                    if (breakIterator != null) {
                        if (breakIterator.isBoundary(caret)) {
                            BreakIterator breakIterator2 = this.breakIterator;
                            if (breakIterator2 != null) {
                                int prev = breakIterator2.preceding(caret);
                                if (prev != -1) {
                                    iArr = m(prev, caret);
                                }
                                return iArr;
                            }
                            b36.e0("impl");
                            throw null;
                        } else {
                            BreakIterator breakIterator3 = this.breakIterator;
                            if (breakIterator3 != null) {
                                caret = breakIterator3.preceding(caret);
                                if (caret == -1) {
                                    return null;
                                }
                            } else {
                                b36.e0("impl");
                                throw null;
                            }
                        }
                    } else {
                        b36.e0("impl");
                        throw null;
                    }
                }
            default:
                int len2 = n().length();
                if (len2 <= 0 || caret <= 0) {
                    return null;
                }
                if (caret > len2) {
                    caret = len2;
                }
                while (true) {
                    // Stops once caret follows a word character, which isWordEnd also needs, or
                    // reaches 0; otherwise steps back one boundary. At 0, preceding gives -1 and
                    // the result is null.
                    if (caret <= 0 || isWordChar(caret - 1) || isWordEnd(caret)) {
                        BreakIterator breakIterator4 = this.breakIterator;
                        if (breakIterator4 != null) {
                            int prev2 = breakIterator4.preceding(caret);
                            if (prev2 != -1) {
                                // The span must start a word: prev2 on a word character with no
                                // word character before it; e.g. in "hi there" with caret 8,
                                // preceding gives 3, and m(3, 8) is returned.
                                if (!isWordChar(prev2) || (prev2 != 0 && isWordChar(prev2 - 1))) {
                                    return null;
                                }
                                return m(prev2, caret);
                            }
                            return null;
                        }

                        b36.e0("impl");
                        throw null;

                    }
                    BreakIterator breakIterator5 = this.breakIterator;
                    if (breakIterator5 != null) {
                        caret = breakIterator5.preceding(caret);
                        if (caret == -1) {
                            return null;
                        }
                    } else {
                        b36.e0("impl");
                        throw null;
                    }
                }

        }
    }
}
