package zj.health.zyyy.doctor.widget.dialog;

/**
 * isInputValid runs before onEditConfirmed, and only while the input is visible.
 */
public interface EditDialog$OnDialogEditListener {

        // 如果inputText不符合规则,不会关闭窗口
        boolean isInputValid(String inputText);

        // inputText为通过isInputValid的输入; 输入框隐藏时为null
        void onEditConfirmed(EditDialog editDialog, String inputText);
    }
