/*
 * Debug switch of the update module; because it is off, UpdataService skips its start log.
 */
package com.pelvofen.updata.manager;

/**
 * 更新模块常量
 */
public final class UpdataConstants {

	/** 是否输出调试日志 */
	public static final boolean DEBUG = false;

	private UpdataConstants() {
	}
}
