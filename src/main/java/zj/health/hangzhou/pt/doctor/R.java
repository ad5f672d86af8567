package zj.health.hangzhou.pt.doctor;

public final class R {
}
