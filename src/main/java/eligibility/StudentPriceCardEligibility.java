package eligibility;

import com.norledex.ebanking.dtos.spc.DtoStudentPriceCardEligibility;

import java.io.Serializable;

/**
 * Whether the signed-on client may register for the student price card, as the bank answers it
 * (the eligibility service's DtoStudentPriceCardEligibility).
 */
public final class StudentPriceCardEligibility implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public boolean eligible;

    public static StudentPriceCardEligibility from(DtoStudentPriceCardEligibility dto) {
        StudentPriceCardEligibility eligibility = new StudentPriceCardEligibility();
        eligibility.id = dto.getId();
        eligibility.eligible = dto.isServiceEligible();
        return eligibility;
    }
}
