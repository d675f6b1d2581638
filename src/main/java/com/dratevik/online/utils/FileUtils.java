package com.dratevik.online.utils;

/**
 * Description : 文件操作相关
 */

public class FileUtils {
}
