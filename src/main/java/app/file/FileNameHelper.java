/*
 * Extracts file extensions and the last name component from paths, keeping compound archive
 * suffixes such as tar.gz whole. getFileExtension screens out null and directories and then defers
 * to getExtensionFromName, while getNameFromPath works only on the raw string.
 */
package app.file;

import java.io.File;
import java.util.regex.Pattern;

import cn.hutool.core.util.StrUtil;

import cn.hutool.core.util.CharUtil;

/**
 * 文件名称工具类
 */
public class FileNameHelper  {

	/**
	 * Matches one character from the set of backslash, slash, colon, asterisk, question mark,
	 * double quote, angle brackets, pipe, CR or LF.
	 */
	public static final Pattern illegalCharsPattern = Pattern.compile("[\\\\/:*?\"<>|\r\n]");

	/**
	 * Checked against the last two dot-separated segments of a name; on a match the whole
	 * two-segment suffix is returned.
	 */
	public static final CharSequence[] compressedSuffixes = new CharSequence[] {
		"tar.bz2", "tar.Z", "tar.gz", "tar.xz"
	};

	/**
	 * 获取文件名的后缀名，不包括"."
	 * @param file 文件，目录时返回null
	 * @return 后缀名
	 */
	public static String getFileExtension(File file) {
		if (file == null) {
			return null;
		}
		return file.isDirectory() ? null : getExtensionFromName(file.getName());
	}

	/**
	 * 从文件名中获得扩展名
	 *
	 * @param fileName 文件名
	 * @return 扩展名
	 */
	public static String getExtensionFromName(String fileName) {
		if (fileName == null) return null;
		int extensionIndex = fileName.lastIndexOf(".");
		// A name with no dot yields an empty string, not null.
		if (extensionIndex == -1) return "";

		// For "a.tar.gz" the last dot is at 5, the prefix "a.tar" has a dot at 1, so the candidate
		// starts at 2 and "tar.gz" is returned; with no second dot the candidate starts at the
		// last dot and falls through.
		int secondDotIndex = fileName.substring(0, extensionIndex).lastIndexOf(".");
		secondDotIndex = secondDotIndex == -1 ? extensionIndex : secondDotIndex + 1;

		String ext = fileName.substring(secondDotIndex);
		if (StrUtil.containsAny(ext, compressedSuffixes)) {
			return ext;
		}

		ext = fileName.substring(extensionIndex + 1);
		// 扩展名中含路径分隔符时视为无扩展名
		if (StrUtil.containsAny(ext, '/', '\\')) {
			// For "dir.v2/file" the text after the last dot is "v2/file", so the result is empty.
			ext = "";
		}
		return ext;
	}

	/**
	 * 由路径中获取文件名
	 *
	 * @param fileName 路径
	 * @return 文件名
	 */
	public static String getNameFromPath(String fileName) {
		if (fileName == null) return null;
		int endIndex = fileName.length();
		if (endIndex == 0) return fileName;
		// One trailing separator is dropped, so "a/b/" gives "b": endIndex becomes 3, the scan
		// finds '/' at 1, and the result is substring(2, 3).
		if (CharUtil.isFileSeparator(fileName.charAt(endIndex - 1))) {
			endIndex--;
		}
		int startIndex = 0;
		// Scans backward for the last separator; if none is found the whole string up to endIndex
		// is returned.
		for (int i = endIndex - 1; i > -1; i--) {
			if (CharUtil.isFileSeparator(fileName.charAt(i))) {
				startIndex = i + 1;
				break;
			}
		}
		return fileName.substring(startIndex, endIndex);
	}
}
