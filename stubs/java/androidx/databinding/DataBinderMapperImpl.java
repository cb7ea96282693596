// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates into an app: the app's mapper (com.talreren.demo.DataBinderMapperImpl), named by class
// so that it is loaded when first needed.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.talreren.demo.DataBinderMapperImpl");
    }
}
