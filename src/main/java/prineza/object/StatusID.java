/*
 * Holder for a Status_Id paired with a StatusName, filled by QuotesDB.getListStatusID from a
 * phrases row; unlike Status, it is not Serializable.
 */
package prineza.object;

public class StatusID{
	int Status_Id;
	String StatusName;
	public StatusID() {
		super();
	}
	public StatusID(int status_Id, String statusName) {
		super();
		Status_Id = status_Id;
		StatusName = statusName;
	}
	public int getStatus_Id() {
		return Status_Id;
	}
	public void setStatus_Id(int status_Id) {
		Status_Id = status_Id;
	}
	public String getStatusName() {
		return StatusName;
	}
	public void setStatusName(String statusName) {
		StatusName = statusName;
	}
	@Override
	public String toString() {
		return "StatusID [Status_Id=" + Status_Id + ", StatusName="
				+ StatusName + "]";
	}
	
}
