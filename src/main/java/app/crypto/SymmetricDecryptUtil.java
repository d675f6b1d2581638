package app.crypto;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.IoUtil;
import cn.hutool.crypto.symmetric.SymmetricDecryptor;

import java.io.InputStream;
import java.nio.charset.Charset;

import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.CharsetUtil;

import cn.hutool.crypto.SecureUtil;

/**
 * 对称解密的方法封装
 */
public final class SymmetricDecryptUtil {

	/**
	 * 解密流
	 *
	 * @param symmetric 指定算法的{@link SymmetricDecryptor}
	 * @param ins       被解密的流
	 * @return 解密后的bytes
	 * @throws IORuntimeException IO异常
	 */
	public static byte[] decryptStreamToBytes(SymmetricDecryptor symmetric, InputStream ins) throws IORuntimeException {
		// The whole stream is read into memory before decrypting.
		return symmetric.decrypt(IoUtil.readBytes(ins));
	}

	/**
	 * 解密编码后的字符串
	 *
	 * @param symmetric     指定算法的{@link SymmetricDecryptor}
	 * @param dataStringEnc 被加密的字符串
	 * @return 解密后的bytes
	 */
	public static byte[] decryptEncodedToBytes(SymmetricDecryptor symmetric, String dataStringEnc) {
		// SecureUtil.decode turns the text into bytes here, while the String overloads below hand
		// the text to the decryptor unchanged.
		return symmetric.decrypt(SecureUtil.decode(dataStringEnc));
	}

	/**
	 * 解密流为字符串，使用默认编码
	 *
	 * @param symmetric 指定算法的{@link SymmetricDecryptor}
	 * @param ins       被解密的流
	 * @return 解密后的内容
	 */
	public static String decryptStreamToString(SymmetricDecryptor symmetric, InputStream ins) {
		// Decrypted bytes become text in CharsetUtil.CHARSET_UTF_8; the WithCharset variants
		// take the charset from the caller.
		return symmetric.decryptStr(ins, CharsetUtil.CHARSET_UTF_8);
	}

	/**
	 * 解密流为字符串
	 *
	 * @param symmetric     指定算法的{@link SymmetricDecryptor}
	 * @param ins           被解密的流
	 * @param decryptCharset 解密后转为String的编码
	 * @return 解密后的内容
	 */
	public static String decryptStreamToStringWithCharset(SymmetricDecryptor symmetric, InputStream ins, Charset decryptCharset) {
		// Decrypts to bytes first, then StrUtil.str builds the String in the given charset.
		return StrUtil.str(symmetric.decrypt(ins), decryptCharset);
	}

	/**
	 * 解密字符串，使用默认编码
	 *
	 * @param symmetric     指定算法的{@link SymmetricDecryptor}
	 * @param encodedDataString 被解密的字符串
	 * @return 解密后的内容
	 */
	public static String decryptEncodedToString(SymmetricDecryptor symmetric, String encodedDataString) {
		return symmetric.decryptStr(encodedDataString, CharsetUtil.CHARSET_UTF_8);
	}

	/**
	 * 解密字符串
	 *
	 * @param symmetric     指定算法的{@link SymmetricDecryptor}
	 * @param encodedDataString 被加密的字符串
	 * @param decryptCharset 解密后转为String的编码
	 * @return 解密后的内容
	 */
	public static String decryptEncodedToStringWithCharset(SymmetricDecryptor symmetric, String encodedDataString, Charset decryptCharset) {
		return StrUtil.str(symmetric.decrypt(encodedDataString), decryptCharset);
	}

	/**
	 * 解密bytes为字符串，使用默认编码
	 *
	 * @param symmetric     指定算法的{@link SymmetricDecryptor}
	 * @param bytes 被解密的bytes
	 * @return 解密后的内容
	 */
	public static String decryptBytesToString(SymmetricDecryptor symmetric, byte[] bytes) {
		return symmetric.decryptStr(bytes, CharsetUtil.CHARSET_UTF_8);
	}

	/**
	 * 解密bytes为字符串
	 *
	 * @param symmetric     指定算法的{@link SymmetricDecryptor}
	 * @param bytes 被加密的内容
	 * @param decryptCharset 解密后转为String的编码
	 * @return 解密后的内容
	 */
	public static String decryptBytesToStringWithCharset(SymmetricDecryptor symmetric, byte[] bytes, Charset decryptCharset) {
		return StrUtil.str(symmetric.decrypt(bytes), decryptCharset);
	}
}
