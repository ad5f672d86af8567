/*
 * Holds one list row as three public fields, which the constructor fills in id, name, type order.
 */
package zj.health.zyyy.doctor.activitys.tools.model;

/**
 * One row of the calculator list read from R.xml.tool_main: id picks the calculator screen, name
 * is the text shown, and type 0 marks a section header (any other type is a calculator entry).
 */
public class ToolItemModel {

	public int id;

	public String name;

	public int type;

	public ToolItemModel(int id, String name, int type) {
		this.id = id;
		this.name = name;
		this.type = type;
	}
}
