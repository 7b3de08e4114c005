package customermodels;

import java.io.Serializable;

/** The employment section of the client data review; details is never null once shown. */
public class EmploymentModel implements Serializable {

    public EmploymentDetails details;
}
