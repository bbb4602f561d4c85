package com.telnotro.zhibei.app.app.data.entity.exam;

/**
 * 考试说明 (app/exam/examExplain.do): the exam, whether the course account may take it (falg),
 * and the allowed and used attempts.
 */
public class ExamExplain {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ExamBean exam;
        private boolean falg;
        /** 0 or less means unlimited. */
        private Integer allowNum;
        private Integer useNum;

        public ExamBean getExam() {
            return exam;
        }

        public boolean isFalg() {
            return falg;
        }

        public Integer getAllowNum() {
            return allowNum;
        }

        public Integer getUseNum() {
            return useNum;
        }

        /**
         * status 3 is open; below 3 not started yet, above 3 ended.
         */
        public static class ExamBean {
            private String name;
            private String description;
            private Integer status;

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public Integer getStatus() {
                return status;
            }
        }
    }
}
