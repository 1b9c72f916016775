package org.cymevo.thirdpartyutils.io;

import java.io.File;
import java.io.IOException;

import net.coobird.thumbnailator.Thumbnails;

import org.apache.commons.lang3.ArrayUtils;
import org.cymevo.thirdpartyutils.CommonsException;
import org.cymevo.thirdpartyutils.StringUtils;

/**
 * 图片工具类
 */
public abstract class ImageUtils {
	/*图片格式*/
	public static String IMAGE_TYPE_GIF = "gif";  // 图形交换格式  
	public static String IMAGE_TYPE_JPG = "jpg";  //联合照片专家组  
	public static String IMAGE_TYPE_JPEG = "jpeg";  //联合照片专家组
	public static String IMAGE_TYPE_BMP = "bmp";  // 英文Bitmap（位图）的简写，它是Windows操作系统中的标准图像文件格式  
	public static String IMAGE_TYPE_PNG = "png";  // 可移植网络图形  
	public static String IMAGE_TYPE_PSD = "psd";  // Photoshop的专用格式Photoshop  
	public static String IMAGE_TYPE_TIFF = "tiff"; // 是非失真压缩格式  
	/**
	 * PSD and TIFF are declared but not listed, so isImage returns false for them.
	 */
	private static final String[] IMAGES_SUFFIXES = new String[] {IMAGE_TYPE_PNG,
			IMAGE_TYPE_JPG, IMAGE_TYPE_JPEG, IMAGE_TYPE_GIF, IMAGE_TYPE_BMP};
	/*图片格式*/
	/*判断是否是图片*/
	/**
	 * <p>描述：判断是否是图片</p>
	 * @param filename 文件路径
	 * @return 是否是图片
	 */
	public static boolean isImage(final String filename) {
		if (StringUtils.isEmpty(filename)) {
			return false;
		}
		// The extension is already lower-cased, so matching ignores case, and "x.JPG" counts as an
		// image.
		return ArrayUtils.contains(IMAGES_SUFFIXES, FileUtils.getFilenameExtension(filename));
	}
	/*判断是否是图片*/
	/*zoom*/
	/**
	 * <p>描述：按照宽高缩放</p>
	 * @param imgFile 原图片
	 * @param width 目标宽度
	 * @param height 目标高度
	 * @param outImgFile 输出文件
	 * @param keep 是否保持长宽比
	 */
	public static void zoom(File imgFile, int width, int height, File outImgFile, boolean keep) {
		try {
			// With keep=true the image is fitted inside width×height. With false it is stretched
			// to exactly that size.
			Thumbnails.of(imgFile).size(width, height).keepAspectRatio(keep).toFile(outImgFile);
		} catch (IOException e) {
			throw new CommonsException("图片缩放异常", e);
		}
	}
	/**
	 * <p>描述：按照宽高缩放</p>
	 * @param imgFile 原图片
	 * @param width 目标宽度
	 * @param height 目标高度
	 * @param outImgFile 输出文件
	 * @param keep 是否保持长宽比
	 */
	public static void zoom(String imgFile, int width, int height, String outImgFile, boolean keep) {
		zoom(new File(imgFile), width, height, new File(outImgFile), keep);
	}
	/**
	 * <p>描述：按照宽高缩放</p>
	 * @param imgFile 原图片
	 * @param width 目标宽度
	 * @param height 目标高度
	 * @param outImgFile 输出文件
	 */
	public static void zoom(File imgFile, int width, int height, File outImgFile) {
		zoom(imgFile, width, height, outImgFile, true);
	}
	/**
	 * <p>描述：按照宽高缩放</p>
	 * @param imgFile 原图片
	 * @param width 目标宽度
	 * @param height 目标高度
	 * @param outImgFile 输出文件
	 */
	public static void zoom(String imgFile, int width, int height, String outImgFile) {
		zoom(imgFile, width, height, outImgFile, true);
	}
	/**
	 * <p>描述：按照比例缩放</p>
	 * @param imgFile 原图片
	 * @param scale 比例
	 * @param outImgFile 输出文件
	 */
	public static void zoom(File imgFile, double scale, File outImgFile) {
		try {
			// Scale multiplies both sides, so 0.5 turns 800×600 into 400×300.
			Thumbnails.of(imgFile).scale(scale).toFile(outImgFile);
		} catch (IOException e) {
			throw new CommonsException("图片缩放异常", e);
		}
	}
	/**
	 * <p>描述：按照比例缩放</p>
	 * @param imgFile 原图片
	 * @param scale 比例
	 */
	public static void zoom(File imgFile, double scale) {
		File path = imgFile.getParentFile();
		String name = imgFile.getName();
		String ext = FileUtils.getFilenameExtension(name);
		// The copy goes into the source image's own folder, so "d/a.png" at 0.5 gives
		// "d/a.png_0.5.png". A bare file name has no parent and stays in the current folder.
		String outImgFile = name
			+ "_" + scale + FileUtils.EXTENSION_SEPARATOR + ext;
		zoom(imgFile, scale, new File(path, outImgFile));
	}
	/**
	 * <p>描述：按照比例缩放</p>
	 * @param imgFile 原图片
	 * @param scale 比例
	 * @param outImgFile 输出文件
	 */
	public static void zoom(String imgFile, double scale, String outImgFile) {
		zoom(new File(imgFile), scale, new File(outImgFile));
	}
	/**
	 * <p>描述：按照比例缩放</p>
	 * @param imgFile 原图片
	 * @param scale 比例
	 */
	public void zoom(String imgFile, double scale) {
		// This is an instance method, unlike the other overloads.
		zoom(new File(imgFile), scale);
	}
	/*zoom*/
	/*crop*/
	/**
	 * <p>描述：裁剪图片</p>
	 * @param imgFile 原图片
	 * @param x x坐标
	 * @param y y坐标
	 * @param width 宽度
	 * @param height 高度
	 * @param outImgFile 输出文件
	 */
	public void crop(File imgFile, int x, int y, int width, int height, File outImgFile) {
		try {
			// The region starts at (x, y) with the given width and height in source pixels. A scale
			// of 1 keeps the region at its own size.
			Thumbnails.of(imgFile).sourceRegion(x, y, width, height).scale(1).toFile(outImgFile);
		} catch (IOException e) {
			throw new CommonsException("图片剪裁异常", e);
		}
	}
}
