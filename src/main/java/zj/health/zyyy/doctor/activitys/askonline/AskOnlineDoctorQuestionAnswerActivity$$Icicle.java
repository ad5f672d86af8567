/*
 * Saves questionId in the state Bundle under a key prefixed with this class's full name, and
 * restores it from there. A null Bundle, as on a first start, leaves the current value unchanged.
 * getLong yields 0 if the key is absent.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.os.Bundle;

final class AskOnlineDoctorQuestionAnswerActivity$$Icicle {
	private AskOnlineDoctorQuestionAnswerActivity$$Icicle() {
	}

	private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.askonline" +
			".AskOnlineDoctorQuestionAnswerActivity$$Icicle.";

	public static void saveInstanceState(AskOnlineDoctorQuestionAnswerActivity target,
										 Bundle outState) {
		outState.putLong(BASE_KEY + "id", target.questionId);
	}

	public static void restoreInstanceState(AskOnlineDoctorQuestionAnswerActivity target,
											Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			return;
		}
		target.questionId = savedInstanceState.getLong(BASE_KEY + "id");
	}
}
