package app.crypto;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.IoUtil;
import cn.hutool.crypto.symmetric.SymmetricEncryptor;

import java.io.InputStream;
import java.nio.charset.Charset;

import cn.hutool.core.util.StrUtil;

import cn.hutool.core.util.HexUtil;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.CharsetUtil;

/**
 * 对称加密的方法封装
 */
public final class SymmetricEncryptUtil{

	/**
	 * 加密流
	 *
	 * @param symmetric 指定算法的{@link SymmetricEncryptor}
	 * @param ins       被加密的流
	 * @return 加密后的bytes
	 * @throws IORuntimeException IO异常
	 */
	public static byte[] encryptStreamToBytes(SymmetricEncryptor symmetric, InputStream ins) throws IORuntimeException {
		// The whole stream is read into memory and encrypted as one array.
		return symmetric.encrypt(IoUtil.readBytes(ins));
	}

	/**
	 * 加密字符串，使用默认编码
	 *
	 * @param symmetric       指定算法的{@link SymmetricEncryptor}
	 * @param dataString      被加密的字符串
	 * @return 加密后的bytes
	 */
	public static byte[] encryptStringToBytes(SymmetricEncryptor symmetric, String dataString) {
		// The text is encoded in DEFAULT_CHARSET before encryption, so the same charset is needed
		// to turn the decrypted bytes back into this text.
		return symmetric.encrypt(StrUtil.bytes(dataString, CharsetUtil.CHARSET_UTF_8));
	}

	/**
	 * 加密字符串
	 *
	 * @param symmetric       指定算法的{@link SymmetricEncryptor}
	 * @param dataString      被加密的字符串
	 * @param dataStringCharset 被加密的字符串编码
	 * @return 加密后的bytes
	 */
	public static byte[] encryptStringToBytesNamed(SymmetricEncryptor symmetric, String dataString, String dataStringCharset) {
		// The charset is given by name here; the overload below takes a Charset object.
		return symmetric.encrypt(StrUtil.bytes(dataString, dataStringCharset));
	}

	/**
	 * 加密字符串
	 *
	 * @param symmetric       指定算法的{@link SymmetricEncryptor}
	 * @param dataString      被加密的字符串
	 * @param dataStringCharset 被加密的字符串编码
	 * @return 加密后的bytes
	 */
	public static byte[] encryptStringToBytesWithCharset(SymmetricEncryptor symmetric, String dataString, Charset dataStringCharset) {
		return symmetric.encrypt(StrUtil.bytes(dataString, dataStringCharset));
	}



	// ---------------------------------------------------------------------------------------------- HEX

	/**
	 * 加密流
	 *
	 * @param symmetric 指定算法的{@link SymmetricEncryptor}
	 * @param ins       被加密的流
	 * @return 加密后的Hex
	 */
	public static String encryptStreamToHex(SymmetricEncryptor symmetric, InputStream ins) {
		// Hex variants encrypt the same way as the byte variants; only the final text form
		// differs.
		return HexUtil.encodeHexStr(symmetric.encrypt(ins));
	}

	/**
	 * 加密字符串
	 *
	 * @param symmetric       指定算法的{@link SymmetricEncryptor}
	 * @param dataString      被加密的字符串
	 * @return 加密后的Hex
	 */
	public static String encryptStringToHex(SymmetricEncryptor symmetric, String dataString) {
		// These String overloads pass the text to the encryptor, which chooses the byte encoding
		// itself. encryptStringToBytes fixes it to DEFAULT_CHARSET instead, so the two can produce
		// different ciphertext for non-ASCII text.
		return HexUtil.encodeHexStr(symmetric.encrypt(dataString));
	}

	/**
	 * 加密字符串
	 *
	 * @param symmetric       指定算法的{@link SymmetricEncryptor}
	 * @param dataString      被加密的字符串
	 * @param dataStringCharset 被加密的字符串编码
	 * @return 加密后的Hex
	 */
	public static String encryptStringToHexNamed(SymmetricEncryptor symmetric, String dataString, String dataStringCharset) {
		return HexUtil.encodeHexStr(symmetric.encrypt(dataString, dataStringCharset));
	}

	/**
	 * 加密字符串
	 *
	 * @param symmetric       指定算法的{@link SymmetricEncryptor}
	 * @param dataString      被加密的字符串
	 * @param dataStringCharset 被加密的字符串编码
	 * @return 加密后的Hex
	 */
	public static String encryptStringToHexWithCharset(SymmetricEncryptor symmetric, String dataString, Charset dataStringCharset) {
		return HexUtil.encodeHexStr(symmetric.encrypt(dataString, dataStringCharset));
	}

	/**
	 * 加密bytes
	 *
	 * @param symmetric 指定算法的{@link SymmetricEncryptor}
	 * @param bytes     被加密的bytes
	 * @return 加密后的Hex
	 */
	public static String encryptBytesToHex(SymmetricEncryptor symmetric, byte[] bytes) {
		return HexUtil.encodeHexStr(symmetric.encrypt(bytes));
	}

	// ---------------------------------------------------------------------------------------------- Base64

	/**
	 * 加密流
	 *
	 * @param symmetric 指定算法的{@link SymmetricEncryptor}
	 * @param ins       被加密的流
	 * @return 加密后的Base64
	 */
	public static String encryptStreamToBase64(SymmetricEncryptor symmetric, InputStream ins) {
		// Base64 variants mirror the hex ones, with Base64.encode producing the output text.
		return Base64.encode(symmetric.encrypt(ins));
	}

	/**
	 * 加密字符串
	 *
	 * @param symmetric       指定算法的{@link SymmetricEncryptor}
	 * @param dataString      被加密的字符串
	 * @return 加密后的Base64
	 */
	public static String encryptStringToBase64(SymmetricEncryptor symmetric, String dataString) {
		return Base64.encode(symmetric.encrypt(dataString));
	}

	/**
	 * 加密字符串
	 *
	 * @param symmetric       指定算法的{@link SymmetricEncryptor}
	 * @param dataString      被加密的字符串
	 * @param dataStringCharset 被加密的字符串编码
	 * @return 加密后的Base64
	 */
	public static String encryptStringToBase64Named(SymmetricEncryptor symmetric, String dataString, String dataStringCharset) {
		return Base64.encode(symmetric.encrypt(dataString, dataStringCharset));
	}

	/**
	 * 加密字符串
	 *
	 * @param symmetric       指定算法的{@link SymmetricEncryptor}
	 * @param dataString      被加密的字符串
	 * @param dataStringCharset 被加密的字符串编码
	 * @return 加密后的Base64
	 */
	public static String encryptStringToBase64WithCharset(SymmetricEncryptor symmetric, String dataString, Charset dataStringCharset) {
		return Base64.encode(symmetric.encrypt(dataString, dataStringCharset));
	}

	/**
	 * 加密bytes
	 *
	 * @param symmetric 指定算法的{@link SymmetricEncryptor}
	 * @param bytes     被加密的bytes
	 * @return 加密后的Base64
	 */
	public static String encryptBytesToBase64(SymmetricEncryptor symmetric, byte[] bytes) {
		return Base64.encode(symmetric.encrypt(bytes));
	}

}
