package zj.health.zyyy.doctor.widget;

public interface LetterListView$OnLetterChangeListener {
        /**
         * Called with the letter and its index each time the touched row changes.
         */
        public void onLetterChanged(CharSequence letter, int position);
    }
