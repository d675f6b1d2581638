/*
 * Follows a growing file the way tail -f does: each modify event from the watcher, or a direct
 * run() call, reads from the RandomAccessFile's current pointer to the end and passes each line to
 * the LineHandler. The file pointer is the only state kept between calls and marks where the next
 * read starts. A file that shrinks below the pointer has the pointer moved to its new end without
 * reading anything.
 */
package app.file;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.LineHandler;

import cn.hutool.core.io.watch.SimpleWatcher;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.nio.file.WatchEvent;

/**
 * 实现类似Linux下<code>tailf</code>命令的功能
 */
public class FileTailer extends SimpleWatcher implements Runnable{

	/**
	 * Closing and initial positioning are left to whoever builds this object.
	 */
	public final RandomAccessFile accessFile;
	public final Charset charset;
	public final LineHandler lineHandler;

	/**
	 * 构造
	 * 
	 * @param accessFile {@link RandomAccessFile}
	 * @param charset 编码
	 * @param lineHandler 行处理器
	 */
	public FileTailer(RandomAccessFile accessFile, Charset charset, LineHandler lineHandler) {
		this.accessFile = accessFile;
		this.charset = charset;
		this.lineHandler = lineHandler;
	}

	// --------------------------------------------------------------------------------------------------------- onModify
	@Override
	public void onModify(WatchEvent<?> event, Path currentPath) {
		final RandomAccessFile rendFile = this.accessFile;
		final Charset charset = this.charset;
		final LineHandler lineHandler = this.lineHandler;

		long fileLength;
		try {
			fileLength = rendFile.length();
			final long filePoint = rendFile.getFilePointer();
			// Pointer already at the end means nothing new has been written.
			if(filePoint == fileLength) {
				return;
			}else if(fileLength < filePoint) {
				// 读取位置超过文件长度，切换到文件末尾
				rendFile.seek(fileLength);
				return;
			}

			FileUtil.readLines(rendFile, charset, lineHandler);
			// Moves the pointer to the length sampled before reading, so the next call resumes
			// from there.
			rendFile.seek(fileLength);
		}  catch (IOException e) {
			// Wrapped because onModify cannot declare the checked IOException.
			throw new IORuntimeException(e);
		}
	}

	@Override
	public void run() {
		// onModify ignores both arguments, so passing nulls lets this object be scheduled as a
		// plain polling task.
		onModify(null, null);
	}
}
