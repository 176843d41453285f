package app.device.util

/**
 * TYPE_INSTRUCT_ELECTRIC_FLOW and TYPE_INSTRUCT_ELECTRIC_RECEIVE share "1", so a type code alone
 * cannot tell them apart. Codes are only unique within one group: INSTRUCT_SET_MODE and
 * INSTRUCT_NUM_OTHER are both "00".
 */
object WirelessConstantUtil {
    /**指令**/
    const val INSTRUCT_NUM_QUERY = "10" //查询类指令
    const val INSTRUCT_NUM_SET = "20" //设置类指令
    const val INSTRUCT_NUM_OTHER = "00"

    /**查询类指令**/
    const val INSTRUCT_QUERY_BOX_ELECTRIC = "01" //翻谱盒电量
    const val INSTRUCT_QUERY_FLOW_ELECTRIC = "02" //流体(数据×)电量
    const val INSTRUCT_QUERY_MODE = "03" //查询模式
    const val INSTRUCT_QUERY_RATE = "04" //查询灵敏度
    const val INSTRUCT_QUERY_RECEIVE_ELECTRIC = "05" //接收器电量

    /**设置类指令**/
    const val INSTRUCT_SET_MODE = "00" //设置模式
    const val INSTRUCT_SET_RATE1 = "01" //设置阈值1
    const val INSTRUCT_SET_RATE2 = "02" //设置阈值2
    const val INSTRUCT_SET_RATE3 = "03" //设置阈值3
    const val INSTRUCT_SET_RECOVER = "04" //恢复出厂设置

    //类型指令
    const val TYPE_INSTRUCT_ELECTRIC_BOX = "0" //翻谱盒电量
    const val TYPE_INSTRUCT_ELECTRIC_FLOW = "1" //流体(数据×)电量
    const val TYPE_INSTRUCT_ELECTRIC_RECEIVE = "1" //接收器手柄电量
    const val TYPE_INSTRUCT_MR_FLOW = "2" //流体(数据×)收发器
    const val TYPE_INSTRUCT_MR_RECEIVE = "3" //接收器手柄
}
