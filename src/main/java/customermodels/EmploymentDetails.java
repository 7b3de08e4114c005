package customermodels;

import java.io.Serializable;

/** The client's occupation and employer as the client data review shows them. */
public class EmploymentDetails implements Serializable {

    public String occupationCode;
    public String employerName;
    public String status;
}
