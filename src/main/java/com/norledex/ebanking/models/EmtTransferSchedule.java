package com.norledex.ebanking.models;

import com.norledex.ebanking.types.Frequency;
import com.norledex.ebanking.types.StopCondition;

import java.io.Serializable;
import java.util.Date;

/**
 * When an e-Transfer is sent: once on the start date, or repeatedly at a frequency until it stops
 * (never, on an end date, or after a number of transfers).
 */
public class EmtTransferSchedule implements Serializable {

    private static final long serialVersionUID = 1L;

    private Frequency frequency = Frequency.ONCE;
    private Date startDate = new Date();
    private StopCondition stopCondition = StopCondition.NEVER;
    private Date endDate;
    private Integer transferCount;

    public EmtTransferSchedule() {
    }

    public EmtTransferSchedule(EmtTransferSchedule other) {
        if (other != null) {
            frequency = other.frequency;
            startDate = other.startDate;
            stopCondition = other.stopCondition;
            endDate = other.endDate;
            transferCount = other.transferCount;
        }
    }

    public Frequency getFrequency() { return frequency; }
    public void setFrequency(Frequency frequency) { this.frequency = frequency; }

    public Date getStartDate() { return startDate; }
    public void setStartDate(Date startDate) { this.startDate = startDate; }

    public StopCondition getStopCondition() { return stopCondition; }
    public void setStopCondition(StopCondition stopCondition) { this.stopCondition = stopCondition; }

    public Date getEndDate() { return endDate; }
    public void setEndDate(Date endDate) { this.endDate = endDate; }

    public Integer getTransferCount() { return transferCount; }
    public void setTransferCount(Integer transferCount) { this.transferCount = transferCount; }

    public boolean isRecurring() {
        return frequency != null && frequency != Frequency.ONCE;
    }
}
