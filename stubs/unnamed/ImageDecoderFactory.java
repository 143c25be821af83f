// Stand-in for the image-loading library's ImageDecoder-based decoder factory.
package unnamed;

/** Decodes images through android.graphics.ImageDecoder. */
public final class ImageDecoderFactory {
}
