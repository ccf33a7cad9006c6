/*
 * Mutable Lombok bean for one alert threshold configuration: call-quality limits, a
 * concurrent-call cap, day-over-day and week-over-week change limits, and two extra values.
 */
package systemalert;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AlertConfigDTO {
    private long alertConfigID;
    private double asr;
    private double acd;
    private double ner;
    private double pdd;
    private int maxConcurCall;
    private double incByLastDay;
    private double decByLastDay;
    private double incByPrevWeekDay;
    private double decByPrevWeekDay;
    private double extValue1;
    private double extValue2;
}
