/*
 * Checked exception that carries a message and, optionally, the cause that triggered it.
 */
package ads.overlay;

public final class OverlayException extends Exception {
   public OverlayException(String detailMessage) {
      super(detailMessage);
   }

   public OverlayException(String detailMessage, Throwable throwable) {
      super(detailMessage, throwable);
   }
}
