package org.cymevo.thirdpartyutils;

/**
 * 扩展处理某种类型
 *
 */
public abstract class ObjectUtils {

    /**
     * 判断一个对象是不是数组
     * @param object
     * @return
     */
    public static boolean isArray(Object object) {
        // Null gives false. Primitive arrays such as int[] count as arrays here, although isEmpty
        // only accepts Object[].
        return object == null || !object.getClass().isArray() ? false : true;
    }

    /**
     * 判断一个数组是不是空数组（null 也作为空数组）
     * @param array
     * @return
     */
    public static boolean isEmpty(Object[] array) {
        // Null and zero length are both treated as empty.
        return array == null || array.length == 0 ? true : false;
    }

}
