package com.lib.turms.ui.util

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.lib.turms.Turms
import com.lib.turms.ktUtil.getLogE
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.toSafeInt
import com.lib.turms.ui.i18n.I18nUtil
import com.lib.turms.ui.partGeneral.bean.TurmsLanguagePackBean
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

/**
 * 语言包管理类
 */
object LanguageUtil {

	/**
	 * 获取 本地 对应的 语言版本号
	 * @param type 语言类型
	 */
	private fun getLocalLanguageVersion(type: String): Int? {
		// The type is lowercased when picking the file, and unknown types fall back to the English
		// pack. A missing asset returns 0, but a file with no version in its first three lines
		// returns null.
		val path = getLanguagePackPath(type)
		val am = Turms.application.assets
		val `is`: InputStream = try {
			am.open(path)
		} catch (e: Exception) {
			return 0
		}
		val reader = BufferedReader(InputStreamReader(`is`))
		var version: Int? = null
		try {
			var index = 0
			// Only matches a quoted version with at most one space on each side of the colon. For
			// example, "version": "12" gives 12, while "version": 12 does not match at all.
			val regex = Regex("(?<=\"version\"\\s?:\\s?\")\\d*(?=\")")
			// 版本号只在前 3 行内查找
			while (reader.ready() && ++index <= 3) {
				val value = regex.find(reader.readLine(), 0)?.value
				// The \d* pattern can match the empty text in "version": "", so empty matches are
				// skipped.
				if (!value.isNullOrEmpty()) {
					version = value.toSafeInt()
					break
				}
			}
		} catch (e: Exception) {
			// 读取失败，返回当前已取得的版本号
		} finally {
			try {
				reader.close()
				`is`.close()
			} catch (e: Exception) {
				getLogE(e)
			}
		}
		return version
	}

	/**
	 * 获取 语言包 数据
	 * @param path 语言包文件路径
	 */
	private fun getLanguageBean(path: String): TurmsLanguagePackBean? {
		val am = Turms.application.assets
		var `is`: InputStream? = null
		var inputStreamReader: InputStreamReader? = null
		var jsonReader: JsonReader? = null
		return try {
			// A missing requested pack is replaced by the English file. If that is missing too,
			// the function returns null, and the finally block only closes what was opened.
			`is` = try {
				am.open(path)
			} catch (e: Exception) {
				try {
					// 语言包文件未找到，则默认加载 英文包
					am.open("chat_en_us.json")
				} catch (e: Exception) {
					// 默认语言包也没找到，不采用
					return null
				}
			}
			inputStreamReader = InputStreamReader(`is`, "UTF-8")
			jsonReader = JsonReader(inputStreamReader)
			GsonUtil.getGson().fromJson(
					jsonReader,
					object : TypeToken<TurmsLanguagePackBean>() {}.type,
			)
		} catch (e: Exception) {
			// A JSON parse failure also gives null, so the caller keeps the current pack.
			null
		} finally {
			`is`?.close()
			inputStreamReader?.close()
			jsonReader?.close()
		}
	}

	/**
	 * 获取 语言包 本地路径
	 * @param type 语言类型
	 */
	private fun getLanguagePackPath(type: String) =
			when (type.lowercase()) {
				"en", "ph", "in_en" -> "chat_en_us.json"
				"zh_hk" -> "chat_zh_tw.json"
				"mys", "indonesia",
				-> "chat_in_id.json"
				"vi" -> "chat_vi_vn.json"
				else -> "chat_en_us.json"
			}

	/**
	 * 设置 本地语言包
	 * @param type 语言类型
	 */
	private fun setLocalPack(type: String) {
		val path = getLanguagePackPath(type)
		val bean = getLanguageBean(path) ?: return
		// The pack is stored under the requested type, not the file it came from. For example,
		// "ph" loads the English file but packType becomes "ph".
		I18nUtil.setLanguagePack(type, bean)
	}

	/** Written from its caller (ChatFragment): a pack downloaded from the server becomes the current one. */
	fun saveLanguagePack(type: String?, bean: TurmsLanguagePackBean) {
		I18nUtil.setLanguagePack(type ?: return, bean)
	}

	/**
	 * 检查 语言包 是不是最新（不是最新则自动切换到 新本地语言包）
	 * @param type 语言类型
	 */
	fun checkLanguagePack(type: String?) {
		type ?: return
		val version = getLocalLanguageVersion(type).getOrZero()
		I18nUtil.apply {
			// The packType comparison is case-sensitive, unlike the file lookup. For the same
			// type, the pack is replaced only when the bundled version is newer; a different type
			// always loads the bundled pack.
			if (packType == type) {
				// 当前包版本 比 本地包版本旧，则用本地包
				if (packVersion < version) setLocalPack(type)
			} else {
				setLocalPack(type)
			}
		}
	}

	/**
	 * 服务器返回语言包版本，当前包是不是最新
	 * @param type    语言类型
	 * @param version 新包版本号
	 * @return true 需要下载新包 | 当前语言类型不一致 | 当前包版本 < 新包版本
	 */
	fun isLanguagePackNeedUpdate(type: String?, version: Int?): Boolean =
			I18nUtil.run {
				when {
					// Any type mismatch, including a null type, counts as needing an update.
					packType != type -> true
					else -> packVersion < version.getOrZero()
				}
			}
}
