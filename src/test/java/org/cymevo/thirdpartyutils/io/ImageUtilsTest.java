/*
 * Checks ImageUtils on an 80x60 PNG that is drawn fresh before each test with a single red pixel
 * at (5,5) and saved as d/a.png. It covers name checks, zooming into a box with or without keeping
 * proportions, zooming by a scale factor, cropping, and a missing source raising CommonsException.
 */
package org.cymevo.thirdpartyutils.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.cymevo.thirdpartyutils.CommonsException;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageUtilsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File png;

	@Before
	public void drawImage() throws Exception {
		BufferedImage image = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
		image.setRGB(5, 5, Color.RED.getRGB());
		png = new File(tmp.newFolder("d"), "a.png");
		ImageIO.write(image, "png", png);
	}

	private static void assertSize(int width, int height, File file) throws Exception {
		BufferedImage image = ImageIO.read(file);
		// Comparing "WxH" strings reports both dimensions together when one is wrong.
		assertEquals(width + "x" + height, image.getWidth() + "x" + image.getHeight());
	}

	@Test
	public void recognisesImageNames() {
		assertTrue(ImageUtils.isImage("a.png"));
		assertTrue(ImageUtils.isImage("A.JPG"));
		assertFalse(ImageUtils.isImage("a.txt"));
		assertFalse(ImageUtils.isImage(""));
	}

	@Test
	public void zoomsToWidthAndHeight() throws Exception {
		File kept = new File(tmp.getRoot(), "kept.png");
		ImageUtils.zoom(png, 40, 40, kept);
		// With proportions kept, the smaller factor is used: min(40/80, 40/60) = 0.5, so 80x60
		// becomes 40x30.
		assertSize(40, 30, kept);
		File stretched = new File(tmp.getRoot(), "stretched.png");
		ImageUtils.zoom(png.getPath(), 40, 40, stretched.getPath(), false);
		// With false, the image is stretched to exactly 40x40.
		assertSize(40, 40, stretched);
	}

	@Test
	public void zoomsByScale() throws Exception {
		File out = new File(tmp.getRoot(), "half.png");
		ImageUtils.zoom(png.getPath(), 0.5, out.getPath());
		assertSize(40, 30, out);
		new ImageUtils() {}.zoom(png.getPath(), 0.5);
		// Without a target, the result is written beside the source, named after it plus
		// "_0.5.png".
		assertSize(40, 30, new File(png.getParentFile(), "a.png_0.5.png"));
	}

	@Test
	public void cropsRegionAtItsOwnSize() throws Exception {
		File out = new File(tmp.getRoot(), "crop.png");
		new ImageUtils() {}.crop(png, 5, 5, 30, 20, out);
		assertSize(30, 20, out);
		// The red pixel from (5,5) lands at (0,0), so the crop starts at the given x and y.
		assertEquals(Color.RED.getRGB(), ImageIO.read(out).getRGB(0, 0));
	}

	@Test
	public void missingImageGivesCommonsException() {
		File missing = new File(tmp.getRoot(), "missing.png");
		assertThrows(CommonsException.class, () -> ImageUtils.zoom(missing, 0.5, new File(tmp.getRoot(), "out.png")));
	}

}
