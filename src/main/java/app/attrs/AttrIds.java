/*
 * Two shared static integer arrays of attribute resource ids, with no behaviour of their own.
 */
package app.attrs;

public abstract class AttrIds {

    public static final int[] styleableAttrs = { 16842931, 2130969281, 2130969282, 2130969283, 2130969332,
            2130969342, 2130969343 };

    public static final int[] pairIds = { 2130969269, 2130969794 };
}
