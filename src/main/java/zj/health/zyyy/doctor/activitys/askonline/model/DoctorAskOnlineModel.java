/*
 * Pairs the statistics with the question list that DoctorQuestionAboutTask parses from one history
 * response. Both fields stay null until they are assigned.
 */
package zj.health.zyyy.doctor.activitys.askonline.model;

import java.util.ArrayList;

public class DoctorAskOnlineModel {

    public DoctorAboutModel statistics;
    public ArrayList questions;
}
