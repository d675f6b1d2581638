package app.file;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.IoUtil;

import cn.hutool.core.lang.Assert;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Static helpers over java.nio Path; checked IOExceptions are rethrown as IORuntimeException.
 */
public class PathHelper {

	/**
	 * 文件是否相同
	 *
	 * @param file1 文件1
	 * @param file2 文件2
	 * @return 文件1和文件2是否相同
	 * @throws IORuntimeException IO异常
	 */
	public static boolean isSameFile(Path file1, Path file2) throws IORuntimeException {
		try {
			return Files.isSameFile(file1, file2);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
	}



	/**
	 * 读取StreamReader
	 *
	 * @param path 文件路径
	 * @return BufferedInputStream
	 * @throws IORuntimeException IO异常
	 */
	public static BufferedInputStream openBufferedInputStream(Path path) throws IORuntimeException {
		InputStream inputStream = null;
		try {
			inputStream = Files.newInputStream(path);
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}

		return IoUtil.toBuffered(inputStream);
	}

	/**
	 * 获得Path对象中指定范围内的子路径
	 *
	 * @param path     Path路径
	 * @param fromStart 起始位置（包括），负数表示从末尾倒数
	 * @param toEnd    结束位置（不包括），负数表示从末尾倒数
	 * @return 子路径，范围为空时返回null
	 */
	public static Path subPath(Path path, int fromStart, int toEnd) {
		if(null == path) {
			return null;
		}

		final int nameCount = path.getNameCount();
		// Negative indices count from the end. With 4 names, -1 becomes 3, and -9 falls back to 0
		// for the start or 4 for the end.
		fromStart = fixIndex(nameCount, fromStart, 0);
		toEnd = fixIndex(nameCount, toEnd, nameCount);
		// Reversed bounds are swapped, not rejected, so (3, 1) selects subpath(1, 3).
		if (toEnd < fromStart) {
			int tmp = toEnd;
			toEnd = fromStart;
			fromStart = tmp;
		}
		// An empty range gives null rather than an empty path.
		if(fromStart == toEnd) {
			return null;
		}
		return path.subpath(fromStart, toEnd);
	}

	/**
	 * 修正位置
	 *
	 * @param length   长度
	 * @param index    位置
	 * @param fallback 倒数后仍为负数时使用的位置
	 * @return 位置
	 */
	private static int fixIndex(final int length, int index, final int fallback) {
		if (index < 0) {
			index += length;
			if (index < 0) {
				index = fallback;
			}
		} else if (index > length) {
			// Indices past the end are clamped to the name count.
			index = length;
		}
		return index;
	}

	/**
	 * 转换为绝对路径并规范化
	 *
	 * @param path 路径
	 * @return 处理后的Path
	 */
	public static Path toAbsoluteNormalized(Path path) {
		Assert.notNull(path);

		return path.toAbsolutePath().normalize();
	}

	/**
	 * 获得路径的最后一部分，获取文件路径中的文件名（含扩展名）或最内层目录名
	 *
	 * @param path Path对象
	 * @return 最后一部分
	 */
	public static Path getLastName(Path path) {
		// A path with no names, such as a root, gives null.
		return getNameAt(path, path.getNameCount() - 1);
	}

	/**
	 * 获取指定位置的文件名
	 *
	 * @param path  Path对象
	 * @param index 层级位置
	 * @return 获取指定位置的文件名
	 */
	public static Path getNameAt(Path path, int index) {
		// For -1, index + 1 would be 0, and the swap would select everything but the last name.
		// Ending at the name count selects only the last name.
		return subPath(path, index, (index == -1) ? path.getNameCount() : index + 1);
	}

	/**
	 * 获得文件读取器
	 *
	 * @param path 文件路径
	 * @param charset       字符集
	 * @return BufferedReader对象
	 * @throws IORuntimeException IO异常
	 */
	public static BufferedReader openReader(Path path, Charset charset) throws IORuntimeException {
		return IoUtil.getReader(openBufferedInputStream(path), charset);
	}

	/**
	 * 判断child是否为parent的子路径
	 *
	 * @param parent 父路径
	 * @param child  子路径
	 * @return 是否为子路径
	 */
	public static boolean isSubPath(Path parent, Path child) {
		// Both sides are made absolute and normalized first. Path.startsWith compares whole names,
		// so /a/bc is not under /a/b.
		return toAbsoluteNormalized(child).startsWith(toAbsoluteNormalized((parent)));
	}

}
