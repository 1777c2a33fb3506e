// Stand-in for net.glxn.qrgen.android.QRCode (QRGen android, which no registry here serves): hands
// the text and hints to zxing core's QRCodeWriter and draws the matrix as a black-on-white bitmap,
// 125 x 125 pixels, QRGen's default size.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public class QRCode {
  private final String text;
  private final Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
  private final int width = 125;
  private final int height = 125;

  protected QRCode(String text) {
    this.text = text;
  }

  public static QRCode from(String text) {
    return new QRCode(text);
  }

  public QRCode withHint(EncodeHintType hintType, Object value) {
    hints.put(hintType, value);
    return this;
  }

  public Bitmap bitmap() {
    BitMatrix matrix;
    try {
      matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
    } catch (WriterException e) {
      throw new IllegalArgumentException("Failed to create QR image from text due to underlying exception", e);
    }
    int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
    for (int y = 0; y < matrix.getHeight(); y++) {
      for (int x = 0; x < matrix.getWidth(); x++) {
        pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
      }
    }
    return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
  }
}
