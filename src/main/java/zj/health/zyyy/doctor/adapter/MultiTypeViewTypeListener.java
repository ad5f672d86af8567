/*
 * Lets a list item report its own row view type to MultiTypeFactoryAdapter.
 */
package zj.health.zyyy.doctor.adapter;

public interface MultiTypeViewTypeListener {
    int getType();
}
