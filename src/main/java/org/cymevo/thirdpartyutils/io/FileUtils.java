package org.cymevo.thirdpartyutils.io;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.cymevo.thirdpartyutils.AssertUtils;
import org.cymevo.thirdpartyutils.CommonsException;
import org.cymevo.thirdpartyutils.SystemUtils;

/**
 * 文件工具类
 */
public abstract class FileUtils {
	
	/**
	 * 文件夹分隔符(UNIX)
	 */
	public static final String FOLDER_SEPARATOR = "/";
	/**
	 * 文件夹分隔符(WINDOWS)
	 */
	public static final String WINDOWS_FOLDER_SEPARATOR = "\\";
	/**
	 * 上级路径
	 */
	public static final String TOP_PATH = "..";
	/**
	 * 当前路径
	 */
	public static final String CURRENT_PATH = ".";
	/**
	 * 文件扩展名分隔符
	 */
	public static final char EXTENSION_SEPARATOR = '.';
	
	/*文件读写*/
	/**
	 * 读取文件内容
	 * @param file 要读取的文件
	 * @return 文件内容
	 */
	public static String read(File file) throws FileNotFoundException, IOException {
		// Lines are joined with no separator, since readLine drops the line terminator, so "a\nb"
		// comes back as "ab".
		StringBuilder sb = new StringBuilder();
		FileReader fr = new FileReader(file);
		BufferedReader br = new BufferedReader(fr);
		try {
			String line = br.readLine();
			while(line != null) {
				sb.append(line);
				line = br.readLine();
			}
		} finally {
			// Closing the BufferedReader already closes fr. Both run even if readLine throws.
			br.close();
			fr.close();
		}
		return sb.toString();
	}
	/**
	 * 读取文件内容
	 * @param fileName 要读取的文件名
	 * @return 文件内容
	 */
	public static String read(String fileName) throws FileNotFoundException, IOException {
		return read(new File(fileName));
	}
	/**
	 * 向文件写入内容
	 * @param file 要写入的文件
	 * @param content 内容
	 */
	public static void write(File file, String content) throws IOException {
		// FileWriter truncates an existing file and creates a missing one, but it never creates
		// missing parent folders.
		PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(file)));
		// println appends the platform line separator, so the file holds content plus one trailing
		// newline.
		out.println(content);
		out.close();
	}
	/**
	 * 向文件写入内容
	 * @param fileName 要写入的文件名
	 * @param content 内容
	 */
	public static void write(String fileName, String content) throws IOException {
		write(new File(fileName), content);
	}
	/**
	 * <p>描述：写入文件（带异常判定）</p>
	 * @param file 要写入的文件
	 * @param content 内容
	 */
	public static boolean extWrite(File file, String content) throws IOException {
		PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(file)));
		out.println(content);
		out.close();
		// PrintWriter swallows write errors, so checkError reports them: false when the content
		// was not all written, for example on a full disk.
		return !out.checkError();
	}
	/**
	 * <p>描述：写入文件（带异常判定）</p>
	 * @param fileName 要写入的文件名
	 * @param content 内容
	 */
	public static boolean extWrite(String fileName, String content) throws IOException {
		return extWrite(new File(fileName), content);
	}
	/*文件读写*/
	/*路径、扩展名*/
	/**
	 * 获取文件名
	 * @param path 文件路径
	 * @return 文件名
	 */
	public static String getFilename(String path) {
		if (path == null) {
			return null;
		} else {
			// The split uses only the platform separator from SystemUtils, so a "/" path on
			// Windows comes back whole.
			int separatorIndex = path.lastIndexOf(SystemUtils.getFileSeparator());
			return (separatorIndex != -1 ? path.substring(separatorIndex + 1) : path);
		}
	}
	/**
	 * 获取文件路径
	 * @param path 文件路径
	 * @return 文件路径
	 */
	public static String getFilePath(String path) {
		if (path == null) {
			return null;
		}
		else {
			int separatorIndex = path.lastIndexOf(SystemUtils.getFileSeparator());
			// With no separator the whole path is returned, so getFilePath("a.txt") yields
			// "a.txt".
			return (separatorIndex != -1 ? path.substring(0, separatorIndex) : path);
		}
	}
	/**
	 * <p>描述：获取真实文件名。</p>
	 * @param path 文件全路径
	 * @return 没有扩展名的文件名
	 */
	public static String getRealFilename(String path) {
		AssertUtils.notNull(path, "文件路径异常.");
		//文件分割符下标
		int separatorIndex = path.lastIndexOf(SystemUtils.getFileSeparator());
		//文件扩展名分隔符下标
		int sepIndex = path.lastIndexOf(EXTENSION_SEPARATOR);
		//真实文件名
		return separatorIndex != -1 && sepIndex > separatorIndex ? path.substring(separatorIndex + 1, sepIndex) : null;
	}
	/**
	 * 获得文件扩展名称
	 * @param path 文件路径
	 * @return 文件扩展名称
	 */
	public static String getFilenameExtension(String path) {
		if (path == null) {
			return null;
		} else {
			// Only a dot after the last separator counts, so a dot in a folder name gives no extension.
			int sepIndex = path.lastIndexOf(EXTENSION_SEPARATOR);
			// The extension is lower-cased, so "A.PNG" gives "png". A trailing dot gives "".
			return (sepIndex > path.lastIndexOf(SystemUtils.getFileSeparator()) ? path.substring(sepIndex + 1).toLowerCase() : null);
		}
	}
	/*路径、扩展名*/
	/*删除文件夹*/
	/**
	 * <p>描述：删除文件、文件夹</p>
	 * @param file 路径字符串
	 * @return true成功
	 */
	public static boolean delete(String file) {
		return delete(new File(file));
	}
	/**
	 * <p>描述：删除文件、文件夹</p>
	 * @param file 路径
	 * @return true成功
	 */
	public static boolean delete(File file) {
		if(file.exists()) {
			if(file.isDirectory()) {
				// Children are deleted first because File.delete fails on a non-empty folder.
				// Failures of child deletes are ignored. Only the folder's own delete result is
				// returned.
				File[] children = file.listFiles();
				for(File f : children) {
					delete(f);
				}
				return file.delete();
			} else  if(file.isFile()) {
				return file.delete();
			}
		}
		// A missing path returns false, and so does something that is neither a file nor a folder.
		return false;
	}
	/*删除文件夹*/
	/*文件夹相关*/
	/**
	 * <p>描述：获取文件夹名称集合</p>
	 * @return 文件夹名称集合
	 */
	public static List<String> getFoldersName(List<File> files) {
		List<String> list = new ArrayList<String>();
		for(File f : files) {
			list.add(f.getName());
		}
		return list;
	}
	/**
	 * <p>描述：获取文件夹</p>
	 * @param path 路径字符串
	 * @return 文件夹List集合
	 */
	public static List<File> getFolders(String path) {
		return getFolders(new File(path));
	}
	/**
	 * <p>描述：获取文件夹</p>
	 * @param path 路径对象
	 * @return 文件夹List集合
	 */
	public static List<File> getFolders(File path) {
		if(path.isDirectory()) {
			// listFiles is not null-checked here, so an I/O error while listing causes a
			// NullPointerException in the loop.
			File[] files = path.listFiles();
			List<File> list = new ArrayList<File>();
			for(File f : files) {
				if(f.isDirectory()) {
					list.add(f);
				}
			}
			return list;
		}
		// A non-folder throws CommonsException rather than returning an empty list.
		throw new CommonsException("[参数path：" + path.getAbsolutePath() + "]非文件夹");
	}
	/*文件夹相关*/
	/*文件相关*/
	/**
	 * <p>描述：获取文件列表</p>
	 * @param path 路径字符串
	 * @return 文件List集合
	 */
	public static List<File> getFiles(String path) {
		return getFiles(new File(path));
	}
	/**
	 * <p>描述：获取文件列表</p>
	 * @param path 路径对象
	 * @return 文件List集合
	 */
	public static List<File> getFiles(File path) {
		if(path.isDirectory()) {
			File[] files = path.listFiles();
			List<File> list = new ArrayList<File>();
			for(File f : files) {
				if(f.isFile()) {
					list.add(f);
				}
			}
			return list;
		}
		throw new CommonsException("[参数path：" + path.getAbsolutePath() + "]非文件夹");
	}
	/**
	 * @param path 路径对象
	 * @param filter 文件过滤器
	 * @return 文件List集合
	 */
	public static List<File> getFiles(File path, FilenameFilter filter) {
		if(path.isDirectory()) {
			// Only the filter is applied here, unlike getFiles(File), so subfolders whose names
			// pass it are included.
			File[] files = path.listFiles(filter);
			List<File> list = new ArrayList<File>();
			for(File f : files) {
					list.add(f);
			}
			return list;
		}
		throw new CommonsException("[参数path：" + path.getAbsolutePath() + "]非文件夹");
	}
	/*文件相关*/

}
