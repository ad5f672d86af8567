/*
 * Groups of integer attribute ids, each kept as a public static final int array. Only the array
 * references are final, so the elements can still be overwritten at run time. The values in every
 * array are listed in ascending order, and one id can appear in more than one group: 16842901
 * opens both attrGroupD and attrGroupM.
 */
package zj.health.hangzhou.pt.doctor;

public final class R$styleable {
	public static final int[] attrGroupA = new int[] {
		2130771993,
		2130771994
	};
	public static final int[] attrGroupB = new int[] {
		2130771995,
		2130771996,
		2130771997
	};
	public static final int[] attrGroupC = new int[] {
		2130771990,
		2130771991,
		2130771992
	};
	public static final int[] attrGroupD = new int[] {
		16842901,
		16842904,
		2130772001,
		2130772002,
		2130772003,
		2130772004
	};
	public static final int[] attrGroupE = new int[] {
		2130772005,
		2130772006,
		2130772007,
		2130772008,
		2130772009,
		2130772010,
		2130772011,
		2130772012
	};
	public static final int[] attrGroupF = new int[] {
		2130772013
	};
	public static final int[] attrGroupG = new int[] {
		2130771980,
		2130771981,
		2130771982,
		2130771983,
		2130771984,
		2130771985,
		2130771986,
		2130771987,
		2130771988
	};
	/**
	 * The largest group after attrGroupJ, with 19 consecutive ids.
	 */
	public static final int[] attrGroupH = new int[] {
		2130772017,
		2130772018,
		2130772019,
		2130772020,
		2130772021,
		2130772022,
		2130772023,
		2130772024,
		2130772025,
		2130772026,
		2130772027,
		2130772028,
		2130772029,
		2130772030,
		2130772031,
		2130772032,
		2130772033,
		2130772034,
		2130772035
	};
	public static final int[] attrGroupI = new int[] {
		2130771999,
		2130772000
	};
	/**
	 * Holds 22 ids, the most of any group, and it is the only array that mixes both number ranges
	 * throughout.
	 */
	public static final int[] attrGroupJ = new int[] {
		16842879,
		16842965,
		16842966,
		16842967,
		16842968,
		16842969,
		16842974,
		16842976,
		16842987,
		16843003,
		16843004,
		16843006,
		16843009,
		16843049,
		16843050,
		16843051,
		16843302,
		16843457,
		16843573,
		16843685,
		2130772014,
		2130772015
	};

	/**
	 * Twelve consecutive ids, the lowest values in the file.
	 */
	public static final int[] attrGroupK = new int[] {
		2130771968,
		2130771969,
		2130771970,
		2130771971,
		2130771972,
		2130771973,
		2130771974,
		2130771975,
		2130771976,
		2130771977,
		2130771978,
		2130771979
	};
	public static final int[] attrGroupL = new int[] {
		2130771989
	};
	public static final int[] attrGroupM = new int[] {
		16842901,
		16842964,
		2130772016
	};
}
