package app.carousel;

/** Start and end positions of a range. */
public final class KeylineRange {

  /**
   * No ordering between start and end is enforced here.
   */
  public float start;
  
  public float end;
}
