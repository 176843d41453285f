/*
 * Builds six-entry TimbreEQData lists for equalizer defaults, chosen by a filter type and, in one
 * method, a timbre type. Both methods make a new list on each call and fill it from hard-coded
 * constructor arguments, so nothing is cached or shared between calls. Every entry added has its
 * first argument running 0 to 5 in list order.
 */
package app.device.util

import com.elterio.enyamusic.device.model.TimbreEQData

/**
 * Holds no state; both builders sit in the companion object, so they are called on the class
 * itself.
 */
class TimbreDefaults {


    companion object {


        /**
         * timbreType is never read; only filterType picks one of two fixed lists. The result is a
         * mutable ArrayList that the caller may edit.
         */
        fun getDefaultTimbre(timbreType: Int, filterType: Int):ArrayList<TimbreEQData> {
            val eqList = ArrayList<TimbreEQData>()
            // Filter types 0 and 1 share one list; any other value, negatives included, takes the
            // else branch.
            if (filterType == 0 || filterType == 1) {
                eqList.add(TimbreEQData(0, 1, 0f, 100, 0.3f))
                eqList.add(TimbreEQData(1, 0, 0f, 450, 3.0f))
                eqList.add(TimbreEQData(2, 0, 0f, 1000, 3.0f))
                eqList.add(TimbreEQData(3, 0, 0f, 2500,  3.0f))
                eqList.add(TimbreEQData(4, 0, 0f, 5500,  3.0f))
                eqList.add(TimbreEQData(5, 2, 0f, 10000, 0.3f))
            } else {
                eqList.add(TimbreEQData(0, 4, 0f, 50, 0.7f))
                eqList.add(TimbreEQData(1, 1, 1f, 200, 0.7f))
                eqList.add(TimbreEQData(2, 0, 1f, 800, 0.707f))
                eqList.add(TimbreEQData(3, 2, 1f, 2000, 0.707f))
                eqList.add(TimbreEQData(4, 2, 0f, 3000, 0.7f))
                eqList.add(TimbreEQData(5, 0, 0f, 5000,0.7f))
            }

            return eqList
        }

        /**
         * Chooses by timbreType only when filterType is 0 or 1, then picks the variant by
         * filterType inside each case; for any other filter type, timbreType is ignored.
         */
        fun getDefaultTimbreList(timbreType: Int, filterType: Int):List<TimbreEQData> {
            val timbreList = mutableListOf<TimbreEQData>()
            if (filterType == 0 || filterType == 1) {
                // 未知的音色类型返回空列表
                when(timbreType){
                    // The cases run in the order 0, 3, 2, 1, which does not matter because each
                    // case matches a single value.
                    0 -> {
                        if (filterType == 0) {
                            timbreList.add(TimbreEQData(0, 5, 0f, 80, 0.7f))
                            timbreList.add(TimbreEQData(1, 3, 0f, 8000, 0.7f))
                            // Entries of the form (n, 1, 0f, 0, 0f) pad the list, so every matched
                            // case returns exactly six entries.
                            timbreList.add(TimbreEQData(2, 1, 0f, 0, 0f))
                            timbreList.add(TimbreEQData(3, 1, 0f, 0, 0f))
                            timbreList.add(TimbreEQData(4, 1, 0f, 0, 0f))
                            timbreList.add(TimbreEQData(5, 1, 0f, 0, 0f))
                        } else {
                            timbreList.add(TimbreEQData(0, 1, 6f, 100, 0.532f))
                            timbreList.add(TimbreEQData(1, 1, 0f, 0, 0f))
                            timbreList.add(TimbreEQData(2, 1, 0f, 0, 0f))
                            timbreList.add(TimbreEQData(3, 1, 0f, 0, 0f))
                            timbreList.add(TimbreEQData(4, 1, 0f, 0, 0f))
                            timbreList.add(TimbreEQData(5, 1, 0f, 0, 0f))
                        }
                    }
                    3 -> {
                        if (filterType == 0) {
                            // Its fourth arguments, 100 up to 10000, match the filter 0/1 list of
                            // getDefaultTimbre, but the other arguments differ.
                            timbreList.add(TimbreEQData(0, 2, 0f, 100, 4.551f))
                            timbreList.add(TimbreEQData(1, 1, 0f, 450, 4.551f))
                            timbreList.add(TimbreEQData(2, 1, 0f, 1000, 4.551f))
                            timbreList.add(TimbreEQData(3, 1, 0f, 2500, 4.551f))
                            timbreList.add(TimbreEQData(4, 1, 0f, 5500, 4.551f))
                            timbreList.add(TimbreEQData(5, 3, 0f, 10000, 4.551f))
                        } else {
                            // Entries 1 to 3 here equal those of timbreType 1 with filterType 0,
                            // while entries 0, 4 and 5 differ between the two.
                            timbreList.add(TimbreEQData(0, 0, 1f, 26, 0.707f))
                            timbreList.add(TimbreEQData(1, 6, 12f, 153, 5.707f))
                            timbreList.add(TimbreEQData(2, 0, -3f, 1166, 0.707f))
                            timbreList.add(TimbreEQData(3, 0, 0f, 3000, 0.707f))
                            timbreList.add(TimbreEQData(4, 6, -9f, 12850, 5.707f))
                            timbreList.add(TimbreEQData(5, 2, -1f, 23763, 0.700f))
                        }
                    }
                    2 -> {
                        if (filterType == 0) {
                            timbreList.add(TimbreEQData(0, 4, -6f, 62, 0.707f))
                            timbreList.add(TimbreEQData(1, 0, 0f, 300, 0.7f))
                            timbreList.add(TimbreEQData(2, 0, -7f, 898, 0.7f))
                            timbreList.add(TimbreEQData(3, 3, 1f, 22817, 0.7f))
                            timbreList.add(TimbreEQData(4, 1, 0f, 0, 0f))
                            timbreList.add(TimbreEQData(5, 1, 0f, 0, 0f))
                        } else {
                            timbreList.add(TimbreEQData(0, 1, -1f, 95, 0.537f))
                            timbreList.add(TimbreEQData(1, 0, 4f, 714, 0.477f))
                            timbreList.add(TimbreEQData(2, 0, 4f, 266, 0.325f))
                            timbreList.add(TimbreEQData(3, 0, 1f, 8029, 0.756f))
                            timbreList.add(TimbreEQData(4, 0, -1f, 7498, 0.637f))
                            timbreList.add(TimbreEQData(5, 1, 0f, 0, 0f))
                        }
                    }
                    1 -> {
                        if (filterType == 0) {
                            timbreList.add(TimbreEQData(0, 4, 1f, 26, 0.707f))
                            timbreList.add(TimbreEQData(1, 6, 12f, 153, 5.707f))
                            timbreList.add(TimbreEQData(2, 0, -3f, 1166, 0.707f))
                            timbreList.add(TimbreEQData(3, 0, 0f, 3000, 0.707f))
                            timbreList.add(TimbreEQData(4, 6, -9f, 12850, 0.707f))
                            timbreList.add(TimbreEQData(5, 3, 0f, 23763, 0.700f))
                        } else {
                            timbreList.add(TimbreEQData(0, 1, 3f, 81, 0.629f))
                            timbreList.add(TimbreEQData(1, 0, -1f, 1032, 0.300f))
                            timbreList.add(TimbreEQData(2, 0, -1f, 706, 0.325f))
                            timbreList.add(TimbreEQData(3, 2, 2f, 5267, 0.520f))
                            timbreList.add(TimbreEQData(4, 1, 0f, 0, 0f))
                            timbreList.add(TimbreEQData(5, 1, 0f, 0, 0f))
                        }
                    }
                }
            } else {
                // Fallback for filter types other than 0 and 1, the same for every timbreType, so
                // this path never returns an empty list.
                timbreList.add(TimbreEQData(0, 4, 0f, 50, 0.7f))
                timbreList.add(TimbreEQData(1, 1, 1f, 200, 0.7f))
                timbreList.add(TimbreEQData(2, 0, 1f, 800, 0.707f))
                timbreList.add(TimbreEQData(3, 2, 1f, 2000, 0.707f))
                timbreList.add(TimbreEQData(4, 0, 0f, 1000, 0.707f))
                timbreList.add(TimbreEQData(5, 0, 0f, 1000,0.7f))
            }
            // For example, timbreType 4 with filterType 1 matches no case and returns a list of
            // size 0 rather than six entries.
            return timbreList
        }
    }
}
