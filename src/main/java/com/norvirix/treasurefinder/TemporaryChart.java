package com.norvirix.treasurefinder;

//este elemento armazena o grafico atual e é usado pela interface principal para obter a recuperação de backup quando uma importação é cancelada
public class TemporaryChart {
    private static String chartData;
    private static boolean isThereChartData=false;

    private TemporaryChart(){}

    static void saveChart(String chartData){
        TemporaryChart.chartData=chartData;
        isThereChartData=true;
    }
    static String loadChart(){
        return chartData;
    }
    static boolean isDataSaved(){
        return isThereChartData;
    }
}
