/*
 * Computes the MD5 digest of a string's UTF-8 bytes as lowercase hex.
 */
package cog.support.util.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class Md5 {

	/** UTF-8 字节的 MD5，小写十六进制；null 返回 null */
	public static String getMd5ByString(String value) {
		if (value == null) {
			return null;
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
			StringBuilder builder = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff turns negative bytes into 0–255 and %02x keeps leading zeros,
				// so a non-null input always yields 32 characters.
				builder.append(String.format("%02x", b & 0xff));
			}
			return builder.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
