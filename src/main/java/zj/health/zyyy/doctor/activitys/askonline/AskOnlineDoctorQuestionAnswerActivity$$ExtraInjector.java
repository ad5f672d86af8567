/*
 * Reads the required "id" extra into questionId through the Dart finder and throws
 * IllegalStateException when it is absent. The extra is cast to Long, so it must have been stored
 * as a long.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import com.f2prateek.dart.Dart.Finder;

public class AskOnlineDoctorQuestionAnswerActivity$$ExtraInjector {
	public static void inject(Finder finder, AskOnlineDoctorQuestionAnswerActivity target, Object source) {
		Object idFromExtra = finder.getExtra(source, "id");
		if (idFromExtra == null) {
			throw new IllegalStateException(
					"Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
		}
		target.questionId = (Long) idFromExtra;
	}
}
