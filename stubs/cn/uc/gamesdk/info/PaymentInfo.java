package cn.uc.gamesdk.info;

/** Stand-in for the UC game SDK's payment request. */
public class PaymentInfo {
	private String customInfo;
	private String roleId;
	private String roleName;
	private float amount;

	public void setCustomInfo(String customInfo) {
		this.customInfo = customInfo;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	@Override
	public String toString() {
		return customInfo + "," + roleId + "," + roleName + "," + amount;
	}
}
